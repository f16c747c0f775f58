package fendetor.riawf.flowchar;

import org.jgraph.plaf.basic.BasicGraphUI;

/**
 * Look and mouse handling of the process chart: the plain JGraph one.
 */
public class NccUfWGraphUI extends BasicGraphUI {
}
