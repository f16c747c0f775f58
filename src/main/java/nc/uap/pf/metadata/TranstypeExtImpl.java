/*
 * Wraps an NCObject as an ITranstypeExt. The getters return the columns mapped to the pk_group and
 * pk_transtype attributes. The setter writes a transaction type id into pk_transtype.
 */
package nc.uap.pf.metadata;

import nc.itf.uap.pf.metadata.ITranstypeExt;
import nc.md.data.access.NCObject;

/**
 * 交易类型特殊接口的实体
 * 
 */
public class TranstypeExtImpl extends AbstractBizInterfaceImpl implements
		ITranstypeExt {

	public TranstypeExtImpl(NCObject ncObject) {
		super(ncObject);
		// Called after the NCObject is stored, so the getters and setter below work against the
		// ITranstypeExt mapping.
		super.initByBizItf(ITranstypeExt.class.getName());
	}

	@Override
	public String getPkGroupAttr() {
		String columnName = super.getColumnName("pk_group");
		return columnName;
	}

	@Override
	public String getPkTranstypeAttr() {
		String columnName = super.getColumnName("pk_transtype");
		return columnName;
	}

	@Override
	public void setPkTranstypeId(String pk_transtypeid) {
		super.setAttributeValue("pk_transtype", pk_transtypeid);
	}

}
