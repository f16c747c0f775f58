/*
 * Checks several bill objects for consistency by passing them all to one VOConsistenceCheck built
 * with the bill type, which stays null when the one-argument constructor is used.
 */
package nc.bs.pub.pflock;

import java.util.Arrays;
import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class VOsConsistenceCheck implements IConsistenceCheck {
	Object[] m_vos = null;
	protected String m_billtype = null;
	
	public VOsConsistenceCheck(Object[] vos){
		m_vos = vos;
	}
	
	public VOsConsistenceCheck(Object[] vos, String billtype){
		m_vos = vos;
		m_billtype = billtype;
	}

	@Override
	public void checkConsistence() throws BusinessException {
        // A null or empty array passes without any check.
        if(m_vos==null||m_vos.length==0)
            return;
		CircularlyAccessibleValueObject[] itemVos = null;
        List<Object> al=Arrays.asList(m_vos);
        VOConsistenceCheck conCheck=new VOConsistenceCheck(null,m_billtype);
          // The objects are handed over as a new Object array holding the same elements.
          conCheck.checkConsistenceAry(al.toArray(new Object[0]));

	}
	
}
