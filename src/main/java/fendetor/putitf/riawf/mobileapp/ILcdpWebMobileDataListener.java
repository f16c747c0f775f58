package fendetor.putitf.riawf.mobileapp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.platform.appsystemplate.AreaVO;
import nc.vo.pub.CircularlyAccessibleValueObject;

import fendetor.framework.web.ui.pattern.grid.Grid;

/**
 * NC移动端listener,用于生成移动端最终展示的数据showData.
 */
public interface ILcdpWebMobileDataListener {
	/**
	 * 
	 * <b>此功能说明：</b>   
	 * <p>最终展示的Data</p>
	 *
	 * @param metaMaps       所有的模板数据展示元数据
	 * @param area           整个移动端的展示区域
	 * @param headVO         表头数据
	 * @param bodyVO         表体数据 包括List 类型的数据
	 * @return
	 */
	Map<String, Object> genMobileShowData(Map<String, Grid> metaMaps, List<AreaVO> area,CircularlyAccessibleValueObject headVO, HashMap<String, CircularlyAccessibleValueObject[]> bodyVO);
	
}
