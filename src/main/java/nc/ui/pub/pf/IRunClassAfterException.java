package nc.ui.pub.pf;

import java.awt.Container;

/**
 * 工作流审批时，单据在执行审批动作，发生异常而未中止单据的审批流程时，需要对发生异常的单据执行的操作。
 */
public interface IRunClassAfterException {


	/**
	 * 设置出错的单据到此方法复写，到时候工作流会强转并赋值的
	 */
	public Object getobj();
	
	/**
	 * <p>
	 * 运行审批动作出错的类
	 * </p>
	 * 
	 * @param container
	 * @param obj
	 * @throws Exception
	 */
	public void runClass(Container container, Object obj) throws Exception;

}
