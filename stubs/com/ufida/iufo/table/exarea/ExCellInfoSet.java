/* Stand-in for the report's set of extend-area cell infos; the hooks only create one. */
package com.ufida.iufo.table.exarea;

public class ExCellInfoSet {
}
