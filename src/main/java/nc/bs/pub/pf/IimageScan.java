/*
 * Looks up scanned image data as string-keyed maps: one image by its id, or a list by scan type,
 * bill type and bill key.
 */
package nc.bs.pub.pf;

import java.util.Map;

import nc.vo.pub.BusinessException;

public interface IimageScan {
	public Map<String,Object> getCMImage(String imageId) throws nc.vo.pub.BusinessException ;
	
	public Map<String,Object> getCMImageList(String scanType,String billtype ,String pk_bill) throws nc.vo.pub.BusinessException ;
}
