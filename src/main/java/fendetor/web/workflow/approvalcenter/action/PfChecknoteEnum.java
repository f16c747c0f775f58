/*
 * Kinds of approval note, each with a display text and an integer code. toString and
 * toTextWithoutDeault give the localized label: ALL reads a language resource, and every other
 * kind reads an ApproveTermConfig term key. toInt and fromInt convert in both directions using the
 * same fixed table.
 */
package fendetor.web.workflow.approvalcenter.action;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.term.ApproveTermConfig;

public enum PfChecknoteEnum {
	ALL,
	PASS,
	NOPASS,
	REJECT,
	TRANSFER,
	ADDASSIGN,
	REJECT_FIRST;

	@Override
	public String toString() {
		switch (this) {
		case ALL:
			// PfChecknoteEnum-000000 is the resource id in the pfworkflow resource group.
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow","PfChecknoteEnum-000000");
		case PASS:
			return ApproveTermConfig.getInstance().getText("pass");
		case NOPASS:
			return ApproveTermConfig.getInstance().getText("nopass");
		case REJECT:
			return ApproveTermConfig.getInstance().getText("reject");
		case REJECT_FIRST:
			return ApproveTermConfig.getInstance().getText("rejectfirst");
		case TRANSFER:
			return ApproveTermConfig.getInstance().getText("transfer");
		case ADDASSIGN:
			return ApproveTermConfig.getInstance().getText("addapprover");
		default:
			return "";
		}
	}

	/**
	 * Codes do not follow declaration order. REJECT_FIRST is declared last but maps to 5, while
	 * TRANSFER and ADDASSIGN map to 3 and 4. Do not use ordinal() in place of this method.
	 */
	public int toInt() {
		switch (this) {
		case ALL:
			return -1;
		case PASS:
			return 0;
		case NOPASS:
			return 1;
		case REJECT:
			return 2;
		case REJECT_FIRST:
			return 5;
		case TRANSFER:
			return 3;
		case ADDASSIGN:
			return 4;
		default:
			return -1;
		}
	}

	/**
	 * 根据int值转换成枚举类型
	 * @param value
	 * @return
	 */
	public static PfChecknoteEnum fromInt(int value) {
		switch (value) {
		case -1:
			return ALL;
		case 0:
			return PASS;
		case 1:
			return NOPASS;
		case 2:
			return REJECT;
		case 3:
			return TRANSFER;
		case 4:
			return ADDASSIGN;
		case 5:
			return REJECT_FIRST;
		}
		return null;
	}
	
	/**
	 * Same term keys as toString, but read through getTextWithoutDefault. ALL still uses the same
	 * language resource as toString.
	 */
	public String toTextWithoutDeault() {
		switch (this) {
		case ALL:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow","PfChecknoteEnum-000000");

		case PASS:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"pass");
		case NOPASS:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"nopass");
		case REJECT:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"reject");
		case TRANSFER:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"transfer");
		case ADDASSIGN:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"addapprover");
		case REJECT_FIRST:
			return ApproveTermConfig.getInstance().getTextWithoutDefault(
					"rejectfirst");
		}
		return "";
	}
}
