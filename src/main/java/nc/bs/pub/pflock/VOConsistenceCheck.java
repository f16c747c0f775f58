/*
 * For each given bill, compares the ts held in memory with the ts stored in its head table. It
 * throws a PFBusinessException naming the bill type and key when the row is gone or the ts
 * differs. checkConsistence wraps the VO passed at construction in a one-element array and runs
 * the same loop as checkConsistenceAry. An aggregate is checked through its parent VO.
 */
package nc.bs.pub.pflock;

import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.uap.pf.PFBusinessException;

/**
 * Checks, under the lock, that each bill is still as it was read: its head row still exists and
 * carries the same ts. Bills whose head has no table or no ts are not checked.
 */
public class VOConsistenceCheck implements IConsistenceCheck {
	private Object m_vo = null;
	private String m_billtype = null;

	public VOConsistenceCheck(Object vo, String billtype) {
		m_vo = vo;
		m_billtype = billtype;
	}

	@Override
	public void checkConsistence() throws BusinessException {
		checkConsistenceAry(new Object[] { m_vo });
	}

	public void checkConsistenceAry(Object[] vos) throws BusinessException {
		for (Object vo : vos) {
			// A plain VO is checked as its own head, and a head that is not a SuperVO is skipped.
			Object head = vo instanceof AggregatedValueObject ? ((AggregatedValueObject) vo).getParentVO() : vo;
			if (!(head instanceof SuperVO))
				continue;
			SuperVO svo = (SuperVO) head;
			Object ts = svo.getAttributeValue("ts");
			// A head without a primary key is skipped as well, since there is no row to look up.
			if (svo.getTableName() == null || svo.getPrimaryKey() == null || ts == null)
				continue;
			SQLParameter param = new SQLParameter();
			param.addParam(svo.getPrimaryKey());
			// A new DAO and query run for each bill, so a batch of n bills costs n queries.
			List<?> dbTs = (List<?>) new BaseDAO().executeQuery("select ts from " + svo.getTableName() + " where "
					+ svo.getPKFieldName() + " = ?", param, new ColumnListProcessor());
			// An empty result means no row carries the key, and this is reported as deletion.
			if (dbTs.isEmpty())
				throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"VOConsistenceCheck-000000", "单据 {0} {1} 已被删除，请刷新",
						new String[] { String.valueOf(m_billtype), svo.getPrimaryKey() }));
			// Both values are compared as text, and only the first returned row is used.
			if (!ts.toString().equals(String.valueOf(dbTs.get(0))))
				throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
						"VOConsistenceCheck-000001", "单据 {0} {1} 已被他人修改，请刷新",
						new String[] { String.valueOf(m_billtype), svo.getPrimaryKey() }));
		}
	}
}
