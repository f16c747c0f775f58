package nc.itf.uap.pf.metadata;

/**
 * 用于业务单据继承或实现的组织间业务交易类型接口
 * 
 */
public interface ITranstypeExt {
	public final static String ATTRIBUTE_TRANSTYPEPK = "pk_transtype";

	public final static String ATTRIBUTE_GROUPPK = "pk_group";

	/**
	 * Return the Field name of pk_transtypeId;
	 */
	public String getPkTranstypeAttr();

	/**
	 * set the pk_transtype to temp SuperVO by Field name
	 */
	public void setPkTranstypeId(String pk_transtypeId);

	/**
	 * Returns the field name holding the group key, as getPkTranstypeAttr does for the transaction
	 * type.
	 */
	public String getPkGroupAttr();
	
	
}
