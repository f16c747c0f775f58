/* Stand-in for the platform's flow configuration service: the best conversion formula's rules (getMappingRelation),
 * bill functions of pub_function (executeFunction) and bills read by type and id (queryBillDataVO) over the database,
 * served through ServiceProxy: only the called members. */
package nc.impl.uap.pf;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.md.data.access.NCObject;
import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.md.model.access.javamap.AggVOStyle;
import nc.uap.pf.metadata.PfMetadataTools;
import nc.vo.pf.change.ExchangeRuleVO;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pf.change.PFExchangeUtil;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pf.pub.util.SQLUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.trade.pub.IExAggVO;
import nc.vo.uap.pf.PFBusinessException;

public class PFConfigImpl {

	/** The rules of the formula that fits the source and target types best, in pk_group (or global) and the business type. */
	@SuppressWarnings("unchecked")
	public List getMappingRelation(String srcType, String destType, String pk_busitype, String pk_group) {
		try {
			SQLParameter param = new SQLParameter();
			param.addParam(pk_group);
			param.addParam(pk_busitype == null ? "~" : pk_busitype);
			Collection<ExchangeVO> candidates = new BaseDAO().retrieveByClause(ExchangeVO.class,
					"(pk_group=? or pk_group " + SQLUtil.getGlobalInSQL() + ")"
							+ PFExchangeUtil.getBlurMatchExchangeByBillTypeSQL(srcType, destType, pk_group)
							+ " and isnull(pk_busitype,'~') in ('~',?)", param);
			for (ExchangeVO vo : candidates) { // "~" is how the platform stores no transaction or business type
				vo.setSrc_transtype("~".equals(vo.getSrc_transtype()) ? null : vo.getSrc_transtype());
				vo.setDest_transtype("~".equals(vo.getDest_transtype()) ? null : vo.getDest_transtype());
				vo.setPk_busitype("~".equals(vo.getPk_busitype()) ? null : vo.getPk_busitype());
			}
			ExchangeVO wanted = new ExchangeVO();
			wanted.setSrc_billtype(PfUtilBaseTools.getRealBilltypeByGroup(pk_group, srcType));
			wanted.setSrc_transtype(PfUtilBaseTools.isTranstype(srcType) ? srcType : null);
			wanted.setDest_billtype(PfUtilBaseTools.getRealBilltypeByGroup(pk_group, destType));
			wanted.setDest_transtype(PfUtilBaseTools.isTranstype(destType) ? destType : null);
			ExchangeVO best = PFExchangeUtil.getMostMatchExchangeVO(wanted, candidates);
			if (best == null)
				return new ArrayList<ExchangeRuleVO>();
			SQLParameter pk = new SQLParameter();
			pk.addParam(best.getPk_vochange());
			return new ArrayList<ExchangeRuleVO>(new BaseDAO().retrieveByClause(ExchangeRuleVO.class, "pk_vochange=?", pk));
		} catch (DAOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Runs the pub_function row functionPK: its class's method (static, or on a new instance) gets, for each
	 * comma-separated argument, that attribute path's value in the bill (an array on a child path).
	 */
	public Object executeFunction(String billVersionPK, String functionPK, PfParameterVO paraVo) {
		try {
			FunctionVO func = (FunctionVO) new BaseDAO().retrieveByPK(FunctionVO.class, functionPK);
			if (func == null)
				throw new IllegalArgumentException("no function " + functionPK);
			String args = func.getArguments();
			String[] paths = args == null || args.trim().isEmpty() ? new String[0] : args.split(",");
			NCObject bill = NCObject.newInstance(paraVo.m_preValueVo);
			Object[] values = new Object[paths.length];
			for (int i = 0; i < paths.length; i++)
				values[i] = bill.getAttributeValue(paths[i].trim());
			Class<?> cls = Class.forName(func.getClassname());
			for (Method m : cls.getMethods())
				if (m.getName().equals(func.getMethodname()) && m.getParameterCount() == paths.length)
					return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cls.getDeclaredConstructor().newInstance(), values);
			throw new IllegalArgumentException("no method " + func.getMethodname() + " with " + paths.length + " arguments in " + cls.getName());
		} catch (DAOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * The bill of that type and head key: the head row of the head VO's table, and for each child table the rows
	 * whose parent key (getParentPKFieldName(), else the head's key name) is the head key. null when there is none.
	 */
	public AggregatedValueObject queryBillDataVO(String billType, String billId) throws BusinessException {
		IBusinessEntity be = PfMetadataTools.queryMetaOfBilltype(billType);
		if (!(be.getBeanStyle() instanceof AggVOStyle))
			throw new PFBusinessException("bill type " + billType + " is not an aggregate bill");
		try {
			BaseDAO dao = new BaseDAO();
			SuperVO head = (SuperVO) dao.retrieveByPK(Class.forName(be.getFullClassName()), billId);
			if (head == null)
				return null;
			AggregatedValueObject bill = (AggregatedValueObject) Class
					.forName(((AggVOStyle) be.getBeanStyle()).getAggVOClassName()).getDeclaredConstructor().newInstance();
			bill.setParentVO(head);
			for (IAttribute attr : be.getAttributes()) {
				IBusinessEntity child = PfMetadataTools.getBusinessEntityOfAttr(attr);
				if (child == null)
					continue;
				Class<?> cls = Class.forName(child.getFullClassName());
				String fk = ((SuperVO) cls.getDeclaredConstructor().newInstance()).getParentPKFieldName();
				SQLParameter param = new SQLParameter();
				param.addParam(billId);
				Collection<?> rows = dao.retrieveByClause(cls, (fk == null ? head.getPKFieldName() : fk) + "=?", param);
				CircularlyAccessibleValueObject[] array = rows.toArray((CircularlyAccessibleValueObject[]) Array.newInstance(cls, rows.size()));
				if (bill instanceof IExAggVO)
					((IExAggVO) bill).setTableVO(attr.getName(), array);
				else
					bill.setChildrenVO(array);
			}
			return bill;
		} catch (ReflectiveOperationException e) {
			throw new PFBusinessException(e.getMessage(), e);
		}
	}
}
