package nc.vo.pub.pf;

public interface IPfRetCheckInfo {
	/**
	 * 工作流状态，无状态
	 */
	int NOSTATE = -1;

	/**
	 * 工作流状态，未通过
	 */
	int NOPASS = 0;

	/**
	 * 工作流状态，审核通过
	 */
	int PASSING = 1;// 审核

	/**
	 * 工作流状态，审批进行中
	 */
	int GOINGON = 2;

	/**
	 * 工作流状态，提交
	 */
	int COMMIT = 3;// 提交
}
