/* Stand-in for the platform's one row of a base document, read through an accessor. */
package nc.vo.bd.accessor;

import nc.vo.pub.lang.MultiLangText;

public interface IBDData {
	String getCode();

	MultiLangText getName();
}
