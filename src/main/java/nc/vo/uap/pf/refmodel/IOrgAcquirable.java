package nc.vo.uap.pf.refmodel;

/**
 * Implemented by reference models that can report which organization a selected row belongs to.
 */
public interface IOrgAcquirable{

	/**
	 * 单据引用获取取参照隶属组织
	 * 
	 * @param pk
	 * @return
	 */
	public String getPk_org(String pk);

}
