package fendetor.itf.riawf.pf;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import nc.vo.pub.BusinessException;

/**
 * Contract for building and updating the business flow chart; the StringBuffer fileName lets an
 * implementation hand a file name back to the caller, so pass a mutable buffer, not a fresh one
 * you discard.
 */
public interface INccBusiflowCharService {

	/**
	 * 运营图查询接口(不含审批队列信息的业务流程图数据)
	 * 
	 * @param billType
	 *            单据类型编号
	 * @param busiflowChartInfo
	 *            审批详细信息，json格式
	 * @param fileName
	 *            附件文件名
	 * @param fileType
	 * @return true：查询成功 false：查询失败
	 * @throws BusinessException
	 */
	boolean queryBusiflowChart(String billType, JSONObject busiflowChartInfo,
			StringBuffer fileName, String fileType) throws BusinessException;

	/**
	 * 推送审批信息接口
	 * 
	 * @return true：更新成功 false：更新失败
	 * @throws BusinessException
	 */
	boolean updateBusiflowChart(String billType, JSONArray billstatusarray,
			JSONObject busiflowChartInfo, StringBuffer fileName, String fileType)
			throws BusinessException;

	/**
	 * 推送审批信息接口
	 * 
	 * @return true：更新成功 false：更新失败
	 * @throws BusinessException
	 */
	boolean updateBusiflowChart_RequiresNew(String billType,
			JSONArray billstatusarray, JSONObject busiflowChartInfo,
			StringBuffer fileName, String fileType) throws BusinessException;

}
