package nc.vo.pf.pub;

/**
 * 基本档案VO。 
1.	BasedocVO为基本档案的接口，含8个方法。
2.	用于自动生成的基本档案附表的模型类都需要实现该接口，
3.	BasedocTempVO为未在数据库中存在的，用于保存预置单据信息的临时VO，
4.	BasdocVO为现有基本档案附表的汇总VO。
5.	本接口便于操作以上三种VO。
 */
public interface BasedocVO {
	/**
	 * 返回档案编码属性值。
	 * @return String
	 */
	public String getDocCode();
	/**
	 * 返回档案名称属性值。
	 * @return String
	 */
	public String getDocName();
	/**
	 * 返回附表主键属性值。
	 * @return String
	 */
	public String getDocPK();
	 	 
	/**
	 * 返回档案主键属性值。
	 * @return String
	 */
	public String getPkDef();
	/**
	 * 返回模型类名属性值。
	 * @return String
	 */
	public String getRefModelClass();
	/**
	 * 返回节点名称属性值。
	 * @return String
	 */
	public String getRefNodeName() ;
	/**
	 * 返回是否自定义属性值。
	 * @return boolean
	 */
	public boolean isDef();
	/**
	 * 返回是否自引用属性值。
	 * @return boolean
	 */
	public boolean isSelfRef() ;
}
