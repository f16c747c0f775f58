package nc.vo.pf.pub;

/**
 * Holds no state. The class has only a no-argument constructor.
 */
public class BuziEnityGeometry {

	/**
	 * 业务流程定义的Graph Geometry 封装Vo构造子。
	 */
	public BuziEnityGeometry() {
		super();
	}
}
