package nc.ui.pub.pf;

/**
 * Hook called with a single string before an action button runs.
 */
public interface IinitData {
	/**
	 * 初始化实现ActionListener界面，在Action按钮执行前执行此方法，<br>
	 * 可以完成下述功能：<br>
	 * 1.弹出一个界面，让用户输入一些数据，此处数据最好通过 BillUIBeforeVO 传回并进行设置值。<br>
	 * 2.创建一个对象自己实现ActionListener，输入的界面传递给这个ActionListener，<br>
	 * 这是最简单的方法，因为PBO界面本身可能是一个ActionListener（当然必须是同一个包中的类,<br>
	 * 也可以不是一个包但必须是Public类）和头访问权限是public方法也可以这样做。<br>
	 * 
	 * @param data
	 */
	public void initData(String data);

}
