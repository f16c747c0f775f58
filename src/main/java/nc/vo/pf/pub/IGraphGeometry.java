package nc.vo.pf.pub;

import java.io.Serializable;

/**
 * 图形几何对象的接口定义。
 */
public interface IGraphGeometry extends Serializable{
	/**
	 * 获取Geometry属性值。
	 * @return Object
	 */
	public Object getGeometry();
	/**
	 * 设置Geometry属性值。
	 */
	public void setGeometry(Object geometry);
}
