/*
 * Pairs each bill submit mode code with a localized display name: 0 moves to the next node, 1 to
 * the reject node, and 2 to a node chosen by hand at approval. The three shared instances read
 * their names from the resource bundle once, during class initialization, so the names stay fixed
 * after that.
 */
package nc.vo.wfengine.pub;

import nc.vo.ml.NCLangRes4VoTransl;

public class BillSubmitModelType {

	/**
	 * 提交后流转至下一节点
	 */
	public static final int _submit2NextTache = 0;
	
	/**
	 * 提交后流转至驳回节点
	 */
	public static final int _submit2RejectTache = 1;
	
	/**
	 * 提交后根据人工选择流转节点
	 */
	public static final int _submitSelectWhenApprove = 2;
	
	private int value;
	private String displayName;
	/**
	 * The constructor is public, so callers can build pairs beyond the three shared constants.
	 */
	public BillSubmitModelType(int value, String displayName) {
		super();
		this.value = value;
		this.displayName = displayName;
	}
	/**
	 * 提交后流转至下一节点
	 */
	public static final BillSubmitModelType SUBMIT2NEXTTACHE = new BillSubmitModelType(_submit2NextTache, NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63", "0pfworkflow630026")/*提交后流转至下一节点*/);
	
	/**
	 * 提交后流转至驳回节点
	 */
	public static final BillSubmitModelType SUBMIT2REJECTTACHE = new BillSubmitModelType(_submit2RejectTache, NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63", "0pfworkflow630027")/*提交后流转至驳回节点*/);
	
	/**
	 * 提交后根据人工选择流转节点
	 */
	public static final BillSubmitModelType SUBMITSELECTWHENAPPROVE = new BillSubmitModelType(_submitSelectWhenApprove, NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63", "0pfworkflow630108")/*提交后根据人工选择流转节点*/);
	public int getValue() {
		return value;
	}
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Any tag other than 1 or 2 falls back to the next-node name. For example, tag 1 gives the
	 * reject-node name, while tag 7 gives the same text as tag 0.
	 */
	public static String getShowNameByTag(int tag){
		if(tag == _submit2RejectTache)
			return SUBMIT2REJECTTACHE.getDisplayName();
		else if(tag == _submitSelectWhenApprove)
			return SUBMITSELECTWHENAPPROVE.getDisplayName();
		else
			return SUBMIT2NEXTTACHE.getDisplayName();
	}
	
	
}
