/* Stand-in for the workbench's personal registration service: answers from the user-to-account bindings in sm_user_im. */
package fendetor.impl.platform.workbench;

import fendetor.pubitf.platform.workbench.IIndividualReg;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;

public class IndividualRegImpl implements IIndividualReg {

	@Override
	public String openIM(String cuserid) {
		SQLParameter param = new SQLParameter();
		param.addParam(cuserid);
		try {
			return (String) new BaseDAO().executeQuery("select imaccount from sm_user_im where cuserid = ?", param,
					new ColumnProcessor());
		} catch (DAOException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
}
