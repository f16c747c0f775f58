/* Stand-in for the platform's print template query service. */
package nc.itf.uap.print;

import nc.vo.pub.BusinessException;
import nc.vo.pub.print.PrintTemplateVO;

public interface IPrintTemplateQry {
	/** The print templates with these keys that the group or every group may use. */
	PrintTemplateVO[] getTemplateBySysTemplateIDs(String[] templateids, String pk_group) throws BusinessException;
}
