/*
 * Regroups the rows of aggregated bills into new aggregated bills. Each body row is keyed by its
 * head's splitkeyvalue joined with its own splitkeyvalue, and rows with equal keys end up under
 * one cloned head. Before grouping, TimeSpaceInfoProcessor reads an optional period spec from the
 * first head's key and appends a period number to head or row keys, so rows from different periods
 * fall into different groups. splitBill handles plain bills, while splitLastBill also carries the
 * rows of the other tables of IExAggVO bills into the new bills. constructAggVO builds the results
 * reflectively, and getChildrenOfVO and setChildrenOfVO send row access either to the plain
 * children or to the first filled table.
 */
package nc.bs.pf.change;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.md.data.access.NCObject;
import nc.vo.pf.change.SplitItemVO;
import nc.vo.pf.util.ListUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.lang.UFDate;
import nc.vo.pubapp.pattern.pub.MapList;
import nc.vo.pubapp.pattern.pub.MapSet;
import nc.vo.pubapp.pattern.pub.PubAppTool;
import nc.vo.trade.pub.IExAggVO;

public class BillSplitHelper {

	/**
	 * Turns a period spec into period numbers and appends them to splitkeyvalue, changing the
	 * input VOs in place; parseTimeSpaceInfo is the entry point the outer class calls.
	 */
	private static class TimeSpaceInfoProcessor {
		TimeSpaceInfoProcessor() {
		}

		/**
		 * Gives every non-null row of the current table the same period sign; null rows are
		 * skipped.
		 */
		private void appendBodyTimeSpaceSign(AggregatedValueObject origVO,
				int sign, String timespaceToken) {
			CircularlyAccessibleValueObject[] childrenVO = BillSplitHelper.getChildrenOfVO(origVO);
			if (childrenVO != null) {
				for (CircularlyAccessibleValueObject vo : childrenVO) {
					if (vo != null) {
						appendTimeSpaceSign(vo, sign, timespaceToken);
					}
				}
			}
		}

		/**
		 * Marks only the head, so every row of this bill shares the suffix once head and row keys
		 * are joined.
		 */
		private void appendHeadTimeSpaceSign(AggregatedValueObject origVO,
				int sign, String timespaceToken) {
			CircularlyAccessibleValueObject headVO = origVO.getParentVO();
			appendTimeSpaceSign(headVO, sign, timespaceToken);
		}

		/**
		 * Handles one token of the form column=days. A token without '=' makes tokens[1] throw,
		 * and a non-numeric day count throws NumberFormatException.
		 */
		private void appendTimeSpaceInfo(AggregatedValueObject[] origVOs,
				String timespaceToken) {
			// 从时间戳串中分解出时间戳列和周期天数
			// 例如：taskapplytime=30表示按申请日期拆分，每个拆单周期是30天
			String[] tokens = timespaceToken.split("=");
			String timespaceColumn = tokens[0];
			Integer timespace = Integer.valueOf(tokens[1]);

			// 1.取时间戳最小值
			UFDate minDate = getMinDate(origVOs, tokens[0]);

			for (AggregatedValueObject origVO : origVOs) {
				// 时间戳可能是表头属性，也可能是表体属性
				NCObject ncobj = NCObject.newInstance(origVO);
				Object value = ncobj.getAttributeValue(timespaceColumn);
				
				// An array value means the column lives on the body rows; each row gets the sign of
				// its own value.
				if (value!=null && value.getClass().isArray()){
					Object[] values = (Object[])value;
					CircularlyAccessibleValueObject[] rows = BillSplitHelper.getChildrenOfVO(origVO);
					for(int i=0;i<values.length;i++){
						Object v = values[i];
						int sign = getTimeSpaceSign(v==null?null:(new UFDate(v.toString())), minDate, timespace,
								1);
						// Pairs values[i] with rows[i], so the attribute array must follow the row
						// order returned by getChildrenOfVO.
						appendTimeSpaceSign(rows[i], sign,timespaceToken);
					}
				}else{
					// A scalar value is read as a head attribute, and only the head key gets the
					// suffix.
					int sign = getTimeSpaceSign(value==null?null:(new UFDate(value.toString())), minDate, timespace,
							1);
					appendHeadTimeSpaceSign(origVO, sign,timespaceToken);
				}
			}
		}

		private void appendTimeSpaceInfo(AggregatedValueObject[] origVOs,
				String[] timespaceTokens) {
			// Tokens are applied in order, so each column adds its own suffix after the previous
			// one.
			for (String timespaceToken : timespaceTokens) {
				appendTimeSpaceInfo(origVOs, timespaceToken);
			}
		}

		/**
		 * The key grows by '#', the token, '=' and the sign; for example key K, token
		 * taskapplytime=30 and sign 2 give K#taskapplytime=30=2. A null key turns into the text
		 * null through string concatenation.
		 */
		private void appendTimeSpaceSign(CircularlyAccessibleValueObject vo,
				int sign, String timespaceToken) {
			String uniqueKey = (String) vo.getAttributeValue("splitkeyvalue");

			String newUniqueKey = uniqueKey + "#" + timespaceToken + "=" + sign;
			vo.setAttributeValue("splitkeyvalue", newUniqueKey);
		}

		private UFDate getMinDate(AggregatedValueObject[] origVOs,
				String timespaceColumn) {
			// UFDate(0L) marks 'not yet set': while minDate still equals it, the first non-null
			// date is taken whatever its value, and after that only earlier dates replace it. With
			// no non-null values the marker itself is returned.
			UFDate defaultMinDate = new UFDate(0L);
			UFDate minDate = defaultMinDate;
			for (AggregatedValueObject origVO : origVOs) {
				// 时间戳可能是表头属性，也可能是表体属性

				NCObject ncobj = NCObject.newInstance(origVO);
				Object value = ncobj.getAttributeValue(timespaceColumn);

				if (value!=null && value.getClass().isArray()){
					Object[] values = (Object[])value;
					for(int i=0;i<values.length;i++){
						if(values[i]!=null){
							UFDate date = new UFDate(values[i].toString());
							if (date.before(minDate)
									|| defaultMinDate.compareTo(minDate) == 0) {
								minDate = date;
							}
						}
					}
				}else if(value!=null){
					UFDate date = new UFDate(value.toString());
					if (date.before(minDate) || defaultMinDate.compareTo(minDate) == 0) {
						minDate = date;
					}
				}
			}
			return minDate;
		}

		/**
		 * Periods are closed ranges of timespace days: first [minDate, minDate+timespace-1], then
		 * the next range starting the day after, and each recursive call moves one period on and
		 * adds 1. Example: timespace 30 and a date 45 days after minDate; 45 is outside days
		 * 0..29, so the next call checks days 30..59 and returns beginSign+1, which is 2.
		 */
		private int getTimeSpaceSign(final UFDate date, UFDate minDate,
				Integer timespace, int beginSign) {

			// 如果是NULL，将其sign设置为0
			if (date == null) {
				return 0;
			}
			// 计算周期的起始和结束日期
			UFDate maxDate = minDate.getDateAfter(timespace - 1);

			// 如果date在[minDate,maxDate]区间之内，sign=beginSign
			// 否则以下一个周期递归调用自己
			if (date.compareTo(minDate) >= 0 && date.compareTo(maxDate) <= 0) {
				return beginSign;
			} else {
				return getTimeSpaceSign(date, maxDate.getDateAfter(1),
						timespace, beginSign + 1);
			}
		}

		/**
		 * Only the first head's key is read, and the spec found there is applied to all bills.
		 * Nothing changes unless the key exists and the marker splits it into exactly two parts.
		 */
		void parseTimeSpaceInfo(AggregatedValueObject[] origVOs) {
			if (origVOs == null || origVOs.length == 0) {
				return;
			}
			// 从唯一键串中解析出时间戳信息
			// 例如：key=6_timespace_taskapplytime=30#taskreturndate=30
			// 解析之后的时间戳信息为：taskapplytime=30#taskreturndate=30
			CircularlyAccessibleValueObject headVO = origVOs[0].getParentVO();
			String headUniqueKey = (String) headVO.getAttributeValue("splitkeyvalue");
			if (headUniqueKey == null) {
				return;
			}
			String[] strs = headUniqueKey.split("_timespace_");
			if (strs.length != 2) {
				return;
			}
			String timespaceInfo = strs[1];
			// 从时间戳信息串中分解出每个时间戳列的信息
			// taskapplytime=30#taskreturndate=30
			String[] timespaceTokens = timespaceInfo.split("#");

			appendTimeSpaceInfo(origVOs, timespaceTokens);
		}
	}
/**
 * 获取聚合VO中当前正在拆单中的表的表代码
 * @param origVO 原始VO
 * @return 当前正在处理的表的表代码
 */
	private static String getCurrTableCode(AggregatedValueObject origVO){
		if(!(origVO instanceof IExAggVO)){
			return null;
		}
		IExAggVO exAggVO = (IExAggVO)origVO;
		String[] tableCodes = exAggVO.getTableCodes();
		if(tableCodes==null || tableCodes.length==0){
			return null;
		}
		// Any table whose getTableVO is non-null counts, even an empty array, and no later table
		// is looked at.
		for(String tableCode :tableCodes){
			CircularlyAccessibleValueObject[] childrenVO = exAggVO.getTableVO(tableCode);
			if(childrenVO!=null){
				// 目前的逻辑只支持一个表，所以找到第一个就返回
				return tableCode;
			}
		}
		return null;
	}
/**
 * 设置表体VO
 * @param origVO
 * @param childrenVO
 */
	private static void setChildrenOfVO(AggregatedValueObject origVO,CircularlyAccessibleValueObject[] childrenVO){
		// The table is chosen by looking at the target VO itself, so a VO whose tables all return
		// null gets the rows through setChildrenVO.
		String currTableCode = getCurrTableCode(origVO);
		if(currTableCode==null){
			origVO.setChildrenVO(childrenVO);
		}else{
			((IExAggVO)origVO).setTableVO(currTableCode,childrenVO);
		}
		
	}
/**
 * 获取表体VO
 * @param origVO
 * @return
 */	
	static CircularlyAccessibleValueObject[] getChildrenOfVO(AggregatedValueObject origVO){
		// Can return null when the chosen source holds no rows.
		String currTableCode = getCurrTableCode(origVO);
		if(currTableCode==null){
			return origVO.getChildrenVO();
		}else{
			return ((IExAggVO)origVO).getTableVO(currTableCode);
		}		
	}
	/**
	 * Returns the input unchanged when it is empty, cannot be split, or holds a row with neither a
	 * head key nor a body key. Otherwise it returns new bills in Hashtable iteration order, not
	 * input order. Heads are cloned, but rows are placed into the new bills by reference, and the
	 * key strings of the inputs are changed by the period parsing.
	 */
	public AggregatedValueObject[] splitBill(
			AggregatedValueObject[] origVOs) {

		if (origVOs == null || origVOs.length == 0) {
			return origVOs;
		}
		
		if(!canBeSplitted(origVOs)){
			return origVOs;
		}
		
		// 首先将时间拆单特征码串解成时间戳标记，注意：解析以后并不是最终的唯一键
		new TimeSpaceInfoProcessor().parseTimeSpaceInfo(origVOs);

		// Every result is built with the first bill's class.
		Class aggClazz = origVOs[0].getClass();

		try {
			// new 一个MAP对象,并构建hashkey
			Map<String, SplitHelpVO> map = new Hashtable<String, SplitHelpVO>();
			// The row class comes from the first bill that has rows, and every new bill's rows are
			// put into an array of that class.
			Class bodyClazz = null;
			int insIdx=0;
			// 添加相同的hashKey的VO到OBJECT数组中
			for (AggregatedValueObject origVO : origVOs) {
				CircularlyAccessibleValueObject headVO = origVO.getParentVO();
				CircularlyAccessibleValueObject[] childrenVO = getChildrenOfVO(origVO);
				String headUniqueKeyValue = (String) headVO
						.getAttributeValue("splitkeyvalue");
				if (childrenVO != null && childrenVO.length > 0) {
					if (bodyClazz == null) {
						bodyClazz = childrenVO[0].getClass();
					}
					for (CircularlyAccessibleValueObject childVO : childrenVO) {
						String bodyUniqueKeyValue = (String) childVO
								.getAttributeValue("splitkeyvalue");
						// Keys are joined by plain concatenation, so a null part becomes the text
						// null; head H and row R1 give HR1.
						String uniqueKeyValue = headUniqueKeyValue
								+ bodyUniqueKeyValue;
						if (headUniqueKeyValue == null
								&& bodyUniqueKeyValue == null) {
							return origVOs;
						}
						if (map.containsKey(uniqueKeyValue)) {
							SplitHelpVO helpVO = map.get(uniqueKeyValue);

							// 合并表头：与原表头值不一致的属性在已拆出表头中置空
							combineHead(helpVO.getHeader(), headVO);

							// A row whose combined key was already seen joins the existing group.
							helpVO.getBodies().add(childVO);
						} else {
							SplitHelpVO helpVO = new SplitHelpVO();
							// The first head of a group is cloned so that combineHead nulls values
							// on the copy, not on the input head.
							helpVO.setHeader((CircularlyAccessibleValueObject) headVO
									.clone());
							List<CircularlyAccessibleValueObject> bodies = new ArrayList<CircularlyAccessibleValueObject>();
							bodies.add(childVO);
							helpVO.setBodies(bodies);
							map.put(uniqueKeyValue, helpVO);
						}
					}
				} else {
					SplitHelpVO helpVO = new SplitHelpVO();
					helpVO.setHeader((CircularlyAccessibleValueObject) headVO
							.clone());
					// A bill without rows gets a key made unique by the counter, so it is never
					// merged, even with bills that share its head key.
					String uniqueKeyValue = headUniqueKeyValue
							+ "***##########***"+(insIdx++)+"***##########***";
					map.put(uniqueKeyValue, helpVO);
				}
			}
			// 3.构造新的VO对象数组返回
			return constructAggVO(map, aggClazz, bodyClazz);
		} catch (Exception e) {
			// Checked exceptions, such as those from reflective instantiation in constructAggVO,
			// are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Works only on IExAggVO bills. Rows of one chosen table are grouped as in splitBill, and the
	 * rows of every other table are collected under each group key. A second pass over the new
	 * bills then attaches those collected rows.
	 */
	public AggregatedValueObject[] splitLastBill(
			AggregatedValueObject[] origVOs,ArrayList<SplitItemVO> alSplitVO) {

		if (origVOs == null || origVOs.length == 0) {
			return origVOs;
		}
		if(!(origVOs[0] instanceof IExAggVO)){
			return origVOs;
		}
		if(!canBeSplitted(origVOs)){
			return origVOs;
		}
		
		// 首先将时间拆单特征码串解成时间戳标记，注意：解析以后并不是最终的唯一键
		new TimeSpaceInfoProcessor().parseTimeSpaceInfo(origVOs);

		Class aggClazz = origVOs[0].getClass();

		try {
			// new 一个MAP对象,并构建hashkey
			Map<String, SplitHelpVO> map = new Hashtable<String, SplitHelpVO>();
			Class bodyClazz = null;
			int insIdx=0;
			// Once a class comes from a real row, the guess taken from an empty bill's table array
			// can no longer replace it, whatever the order of the bills.
			boolean bodyClazzFromRows = false;
			// otherTableData maps other table code plus group key to the copied rows, and
			// otherTableDatasrcid records the csrcid values already used for that key.
			MapList<String, CircularlyAccessibleValueObject> otherTableData = new MapList<String, CircularlyAccessibleValueObject>();
			MapSet<String, String> otherTableDatasrcid = new MapSet<String, String>();
			// 添加相同的hashKey的VO到OBJECT数组中
			for (AggregatedValueObject origVO : origVOs) {
				if(origVO instanceof IExAggVO){
					CircularlyAccessibleValueObject headVO = origVO.getParentVO();
					String[] allTableCodes = ((IExAggVO)origVO).getTableCodes();
					if(null == allTableCodes || allTableCodes.length<1){
						// Bills without table codes add nothing to the result.
						continue;
					}
					// The table found by findTableCode for alSplitVO is used unless this bill
					// holds no data there; then the first table with non-null data is taken.
					String currentTableCode = new BillSplitter().findTableCode(allTableCodes,alSplitVO);
					if(null == ((IExAggVO)origVO).getTableVO(currentTableCode)){
						for(String tabcode : allTableCodes){
							if(null != ((IExAggVO)origVO).getTableVO(tabcode)){
								currentTableCode =tabcode;
								break;
							}
						}
					}
					String[] otherTableCodes = new BillSplitter().getAllOtherTableCodes(allTableCodes,currentTableCode);
					CircularlyAccessibleValueObject[] childrenVO = null;
					if(!PubAppTool.isNull(currentTableCode)){
						childrenVO  = ((IExAggVO)origVO).getTableVO(currentTableCode);
					}else{
						childrenVO = origVO.getChildrenVO();
					}
					String headUniqueKeyValue = (String) headVO
							.getAttributeValue("splitkeyvalue");
					if (childrenVO != null && childrenVO.length > 0) {
						if (!bodyClazzFromRows) {
							bodyClazz = childrenVO[0].getClass();
							bodyClazzFromRows = true;
						}
						if (null != childrenVO) {
							for (CircularlyAccessibleValueObject childVO : childrenVO) {
								String bodyUniqueKeyValue = (String) childVO
										.getAttributeValue("splitkeyvalue");
								String srcid = (String)childVO.getAttributeValue("csrcid");
								String uniqueKeyValue = headUniqueKeyValue
										+ bodyUniqueKeyValue;
								if (headUniqueKeyValue == null
										&& bodyUniqueKeyValue == null) {
									return origVOs;
								}
								if (map.containsKey(uniqueKeyValue)) {
									for(String otherTabelCode :otherTableCodes){
										Set<String> srcids = otherTableDatasrcid.get(otherTabelCode+uniqueKeyValue);
										// Another bill's rows are copied when the key is new or
										// when this row's csrcid has not been seen for it, so one
										// source adds them once per csrcid.
										if(!otherTableData.containsKey(otherTabelCode+uniqueKeyValue) || null == srcids || !srcids.contains(srcid)){
											otherTableDatasrcid.put(otherTabelCode+uniqueKeyValue, srcid);
											 CircularlyAccessibleValueObject [] bvos = ((IExAggVO)origVO).getTableVO(otherTabelCode);
											 if(null != bvos){
												 for(CircularlyAccessibleValueObject bvo : bvos){
													 otherTableData.put(otherTabelCode+uniqueKeyValue, bvo);
												 }
											 }
										}
									}
									SplitHelpVO helpVO = map.get(uniqueKeyValue);
	
									// 合并表头：与原表头值不一致的属性在已拆出表头中置空
									combineHead(helpVO.getHeader(), headVO);
	
									helpVO.getBodies().add(childVO);
								} else {
									for(String otherTabelCode :otherTableCodes){
										Set<String> srcids = otherTableDatasrcid.get(otherTabelCode+uniqueKeyValue);
										if(!otherTableData.containsKey(otherTabelCode+uniqueKeyValue) || null == srcids || !srcids.contains(srcid)){
											otherTableDatasrcid.put(otherTabelCode+uniqueKeyValue, srcid);
											 CircularlyAccessibleValueObject [] bvos = ((IExAggVO)origVO).getTableVO(otherTabelCode);
											 if(null != bvos){
												 for(CircularlyAccessibleValueObject bvo : bvos){
													 otherTableData.put(otherTabelCode+uniqueKeyValue, bvo);
												 }
											 }
										}
									}
									SplitHelpVO helpVO = new SplitHelpVO();
									helpVO.setHeader((CircularlyAccessibleValueObject) headVO
											.clone());
									List<CircularlyAccessibleValueObject> bodies = new ArrayList<CircularlyAccessibleValueObject>();
									bodies.add(childVO);
									helpVO.setBodies(bodies);
									map.put(uniqueKeyValue, helpVO);
								}
							}
						}
					} else {
						for(String tablecode : allTableCodes){
							childrenVO = ((IExAggVO)origVO).getTableVO(tablecode);
							if(null != childrenVO && !bodyClazzFromRows){
								// With no rows in the current table, the array's component type
								// gives the row class.
								bodyClazz = childrenVO.getClass().getComponentType();
								break;
							}
						}
						SplitHelpVO helpVO = new SplitHelpVO();
						helpVO.setHeader((CircularlyAccessibleValueObject) headVO
								.clone());
						String uniqueKeyValue = headUniqueKeyValue
								+ "***##########***"+(insIdx++)+"***##########***";
						map.put(uniqueKeyValue, helpVO);
						continue;
					}
				}
				
			}
			
			// Second pass: after the new bills exist, each one looks up the other-table rows
			// stored under its own row keys.
			AggregatedValueObject[]  destAggvos = constructAggVO(map, aggClazz, bodyClazz);
			if(otherTableData.size()>0){
				for(AggregatedValueObject origVO:destAggvos){
					MapList<String, CircularlyAccessibleValueObject> orthtablevos = new MapList<String, CircularlyAccessibleValueObject>();
					MapSet<String, String> orthtableunitids = new MapSet<String, String>();
					CircularlyAccessibleValueObject headVO = origVO.getParentVO();
					String[] allTableCodes = ((IExAggVO)origVO).getTableCodes();
					// The current table is picked again on the new bill, with the same fallback as
					// in the first pass.
					String currentTableCode = new BillSplitter().findTableCode(allTableCodes,alSplitVO);
					if(null == ((IExAggVO)origVO).getTableVO(currentTableCode)){
						for(String tabcode : allTableCodes){
							if(null != ((IExAggVO)origVO).getTableVO(tabcode)){
								currentTableCode =tabcode;
								break;
							}
						}
					}
					String[] otherTableCodes = new BillSplitter().getAllOtherTableCodes(allTableCodes,currentTableCode);
					CircularlyAccessibleValueObject[] childrenVO = null;
					if(!PubAppTool.isNull(currentTableCode)){
						childrenVO  = ((IExAggVO)origVO).getTableVO(currentTableCode);
					}else{
						childrenVO = origVO.getChildrenVO();
					}
					String headUniqueKeyValue = (String) headVO
							.getAttributeValue("splitkeyvalue");
					if (childrenVO != null && childrenVO.length > 0) {
						if (bodyClazz == null) {
							bodyClazz = childrenVO[0].getClass();
						}
						for (CircularlyAccessibleValueObject childVO : childrenVO) {
							String bodyUniqueKeyValue = (String) childVO
									.getAttributeValue("splitkeyvalue");
							String uniqueKeyValue = headUniqueKeyValue
									+ bodyUniqueKeyValue;
							for(String otherTableCode :otherTableCodes){
								List<CircularlyAccessibleValueObject> bvos = otherTableData.get(otherTableCode+uniqueKeyValue);
								// orthtableunitids records which keys each table has already
								// taken, so a bill with many rows under one key takes that key's
								// rows only once.
								if(null != bvos && (null == orthtableunitids.get(otherTableCode) || !orthtableunitids.get(otherTableCode).contains(otherTableCode+uniqueKeyValue))){
									orthtableunitids.put(otherTableCode, otherTableCode+uniqueKeyValue);
									for(CircularlyAccessibleValueObject bvo : bvos){
										orthtablevos.put(otherTableCode, bvo);
									}
								}
							}
						}
						// Each other table with collected rows has its contents replaced by them.
						for(String otherTableCode :orthtablevos.keySet()){
							 List<CircularlyAccessibleValueObject> orthtableChildrenVOs = orthtablevos.get(otherTableCode);
							 ((IExAggVO)origVO).setTableVO(otherTableCode, ListUtil.toArray(orthtableChildrenVOs));
						}
						
					} else {
						SplitHelpVO helpVO = new SplitHelpVO();
						helpVO.setHeader((CircularlyAccessibleValueObject) headVO
								.clone());
						 String uniqueKeyValue = headUniqueKeyValue
								+ "***##########***"+(insIdx++)+"***##########***";
						map.put(uniqueKeyValue, helpVO);
					}
				}
			}
			return destAggvos;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Only the first bill is checked. Non-IExAggVO bills and null table codes allow splitting, no
	 * table codes forbids it, and one code allows it.
	 */
	private boolean canBeSplitted(AggregatedValueObject[] origVOs){
		if(!(origVOs[0] instanceof IExAggVO)){
			// 正常的拆单
			return true;
		}
		// 如果聚合VO中表体是一个表的话，是可以拆单的
		if(origVOs[0] instanceof IExAggVO){
			IExAggVO aggvo = (IExAggVO)origVOs[0];
			if(null == aggvo.getTableCodes())
				return true;
			if(aggvo.getTableCodes().length>1){
				try {
					// 确认聚合VO类自身声明了getTableCodes方法
					aggvo.getClass().getDeclaredMethod("getTableCodes");
				} catch (NoSuchMethodException e) {
					// 多表时类中未声明getTableCodes方法则不拆单
					return false;
				}
			}else if(aggvo.getTableCodes().length == 0){
				return false;
			}
		}
		return true;
	}
	/**
	 * The first argument is the group's cloned header and is the one changed; the second is the
	 * incoming head. Names come from the first argument, and any attribute whose values differ is
	 * set to null. For example, two heads with the same key but different dates leave the date
	 * empty on the new bill.
	 */
	private void combineHead(CircularlyAccessibleValueObject origHeadVO,
			CircularlyAccessibleValueObject helpHeadVO) {
		String[] attrNames = origHeadVO.getAttributeNames();
		for (String attrName : attrNames) {
			if (!isEqual(origHeadVO.getAttributeValue(attrName), helpHeadVO
					.getAttributeValue(attrName))) {
				origHeadVO.setAttributeValue(attrName, null);
			}
		}
	}

	/**
	 * One bill is made per map entry, which needs a no-argument constructor that can be reached.
	 * The rows go into an array of bodyClazz so setChildrenOfVO gets the concrete row type. Groups
	 * without rows, or a null bodyClazz, leave the new bill with a head only.
	 */
	private <B extends CircularlyAccessibleValueObject, G extends AggregatedValueObject> AggregatedValueObject[] constructAggVO(
			Map<String, SplitHelpVO> map, Class<G> aggClazz, Class<B> bodyClazz)
			throws Exception {
		List<G> list = new ArrayList<G>();
		Set<Map.Entry<String, SplitHelpVO>> entrySet = map.entrySet();
		for (Map.Entry<String, SplitHelpVO> entry : entrySet) {
			SplitHelpVO helpVO = entry.getValue();
			G aggVO = aggClazz.newInstance();
			aggVO.setParentVO(helpVO.getHeader());
			if (bodyClazz != null) {
				List<CircularlyAccessibleValueObject> helpBodies = helpVO
						.getBodies();
				if (helpBodies != null && helpBodies.size() > 0) {
					B[] childrenVO = (B[]) Array.newInstance(bodyClazz, helpVO
							.getBodies().size());
					 
					setChildrenOfVO(aggVO, helpVO.getBodies().toArray(childrenVO) );
				}
			}
			list.add(aggVO);
		}
		// A typed array lets callers cast the result to an array of the concrete bill class.
		G[] aggVOs = (G[]) Array.newInstance(aggClazz, list.size());
		return list.toArray(aggVOs);
	}

	/**
	 * Returns true as soon as any IExAggVO bill has data in more than one table.
	 */
	private boolean hasMultiTableData(AggregatedValueObject[] aggVOs) {
		boolean flag = false;
		for (AggregatedValueObject aggVO : aggVOs) {
			if (aggVO instanceof IExAggVO) {
				// 判断聚合VO中是否有多个表的数据
				flag = hasMultiTableData((IExAggVO)aggVO);
				if (flag) {
					return flag;
				}
			}
		}
		return flag;
	}

	/**
	 * Non-null tables count, even empty ones, and counting stops at two.
	 */
	private boolean hasMultiTableData(IExAggVO aggVO) {
		// 统计有数据的表的个数，超过一个即为多表数据
		String[] tableCodes = aggVO.getTableCodes();
		if (tableCodes == null) {
			return false;
		}
		int count = 0;
		for (String tableCode : tableCodes) {
			CircularlyAccessibleValueObject[] childrenVOs = aggVO
					.getTableVO(tableCode);
			if (childrenVOs != null) {
				count++;
				if (count > 1) {
					break;
				}
			}
		}
		return count > 1;
	}

	/**
	 * Two nulls are equal, and otherwise the first value's equals decides.
	 */
	private boolean isEqual(Object value1, Object value2) {
		if (value1 == null) {
			return value2 == null;
		}
		if (value2 == null) {
			return false;
		}
		return value1.equals(value2);
	}
}
