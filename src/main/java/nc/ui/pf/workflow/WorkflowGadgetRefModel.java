/*
 * Configures a reference model over the pub_workflowgadget table. The constructor runs init, which
 * sets the table, the primary key, three visible columns with localized headers, a hidden key
 * column and the reference title, and uses gadget_name for both the code and the name lookup.
 */
package nc.ui.pf.workflow;

import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;

public class WorkflowGadgetRefModel extends AbstractRefModel {
	public WorkflowGadgetRefModel() {
		init();
	}

	private void init() {
		setMutilLangNameRef(false);
		// An always-true condition, so no rows are filtered out.
		setWherePart(" 1=1 ");
		//表名
		setTableName("pub_workflowgadget");
		//主键
		setPkFieldCode("pk_workflowgadget");

		setFieldCode(new String[] { "billtype", "gadget_name", "classname" });

		// Headers match the three field codes above by position, so both arrays must keep the same
		// length and order.
		setFieldName(new String[] {
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"billtypecode"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph",
						"BusitypeModel-000001"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"UPPpfworkflow-000025") });

		setHiddenFieldCode(new String[] { "pk_workflowgadget" });

		setRefTitle(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
				"WorkflowGadget"));
		setRefCodeField("gadget_name");
		setRefNameField("gadget_name");
		//显示下拉列表的字段个数
		setDefaultFieldCount(3);
	}
}
