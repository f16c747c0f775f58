package nc.bs.pub.pf;

/**
 * 功能描述： 实例状态变更前后监听该接口做出相应的处理
 * 
 */
public interface IPFInstanceStateChangeListener {

	// 实例挂起前
	public void beforeSuspend(InstanceStateChangeEvent event);

	// 实例挂起后
	public void afterSuspend(InstanceStateChangeEvent event);

	// 实例终止前
	public void beforeTerminate(InstanceStateChangeEvent event);

	// 实例终止后
	public void afterTerminate(InstanceStateChangeEvent event);

	// 实例恢复前
	public void beforeResume(InstanceStateChangeEvent event);

	// 实例恢复后
	public void aferResume(InstanceStateChangeEvent event);

}
