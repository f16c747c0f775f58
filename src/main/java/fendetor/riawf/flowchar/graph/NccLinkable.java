package fendetor.riawf.flowchar.graph;

/**
 * <b>连接接口 </b> 
 */
public interface NccLinkable {
	/**
	 * Can it be the source of a transition ?
	 */
	public boolean acceptsSource();

	/**
	 * Can it be the destination of a transition ?
	 */
	public boolean acceptsTarget();
}
