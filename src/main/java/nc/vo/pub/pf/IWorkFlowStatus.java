package nc.vo.pub.pf;

public interface IWorkFlowStatus {
	//工作流结束（全部完成）
	int WORKFLOW_FINISHED=0;
	//工作流进行中（提交之后，全部完成之前）
	int WORKFLOW_ON_PROCESS=1;
	//未发起过审批
	int NOT_STARTED_IN_WORKFLOW=2;
	//没经过工作流
	int NOT_APPROVED_IN_WORKFLOW=3;
	//单据类型没有定义工作流
	int BILLTYPE_NO_WORKFLOW=4;
	//单据不在工作流中
	int BILL_NOT_IN_WORKFLOW=5;
	//工作流状态异常
	int ABNORMAL_WORKFLOW_STATUS = -1;
}
