/*
 * Declares one check that takes a BipBillInfoVO and answers true or false, plus two string
 * constants.
 */
package fendetor.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BipBillInfoVO;

public interface INCCBipBillCiteCheck {


	final static String GPATH = "nc.bs.arap.arcp.pub.ArapF0BillArchive";
	final static String INTERFACEPATH = "INCCBipBillCiteCheck";

	public boolean CheckBillCite(BipBillInfoVO billvo)
			throws BusinessException;

}
