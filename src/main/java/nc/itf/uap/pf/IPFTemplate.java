package nc.itf.uap.pf;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pftemplate.SystemplateVO;

/**
 * The templates assigned to function nodes.
 */
public interface IPFTemplate {
	/** The template assignments of the node for the group, and those for every group. */
	List<SystemplateVO> getSystemplatesBy(String nodecode, String pk_group) throws BusinessException;
}
