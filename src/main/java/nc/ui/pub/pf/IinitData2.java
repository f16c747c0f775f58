package nc.ui.pub.pf;

/**
 * Variant of IinitData that takes an untyped argument instead of a string.
 */
public interface IinitData2 {
	/**
	 * 初始化实现ActionListener 界面，在Action按钮执行前执行此方法， 可以用spi方式实现解决。
	 * 
	 */
	void initData(Object map);

}
