/*
 * Splits bills during bill conversion. Before conversion, a split key string is built for each
 * source header and for each row of one chosen child table, and each source aggregate is broken
 * into one aggregate per row. After conversion, the transaction type is filled on the destination
 * aggregates, which are then passed to BillSplitHelper.splitLastBill together with the split
 * items. The key joins several parts: field values read in one batch for all source VOs, function
 * results, item tokens, the destination transaction type, the business type and time span rules.
 * splitBeforProc sorts the context's split list in place, so later calls that receive the same
 * context see the sorted order. clearSplitChange empties every splitkeyvalue the key building
 * wrote.
 */
package nc.bs.pf.change;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.itf.uap.pf.IPFConfig;
import nc.itf.uap.pf.IPFSplitBill;
import nc.itf.uap.pf.metadata.IFlowBizItf;
import nc.md.data.access.DASFacade;
import nc.md.data.access.NCObject;
import nc.uap.pf.metadata.PfMetadataTools;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.change.ChangeVOAdjustContext;
import nc.vo.pf.change.ExchangeRuleVO;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pf.change.SplitItemVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.trade.pub.IExAggVO;

public class BillSplitter implements IPFSplitBill {

  public static final String SEPARATOR_CH = "#"; // 唯一键分隔符

  public static final String TIMESPACE_LINK_TOKEN = "=";

  public static final String TIMESPACE_TOKEN = "_timespace_";

  private static final String FIELD_TOKEN = "_fd_";

  private static final String FUNCTION_TOKEN = "_func_";

  /**
   * Appended in place of a null value, so a null still fills its slot in the key and does not
   * merge with the next segment.
   */
  private static final String NULL_STR = "#123456789*123456789";

  /**
   * Exchange rules are loaded by findExchangeRule from the first context it sees. The instance
   * then reuses them for every later call, even when a later context names other bill types.
   */
  private ArrayList<ExchangeRuleVO> exchangeRuleVO;

  /**
   * 单据转换拆分的清理操作：清除上游单据表头及子表的拆单唯一键。
   *
   * @param originalVOs AggregatedValueObject[]
   */
  @Override
  public void clearSplitChange(AggregatedValueObject[] originalVOs,
      ChangeVOAdjustContext context) {
    // The context's split list is passed on so that getChildrenOfSrcVO picks the same child table
    // that received keys during splitting.
    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();

    // 清理上游单据的拆单唯一键
    if (!ArrayUtil.isNull(originalVOs)) {
      for (AggregatedValueObject originalVO : originalVOs) {
        // 处理主表
        originalVO.getParentVO().setAttributeValue(
            "splitkeyvalue", null);

        // 处理子表
        try {
          CircularlyAccessibleValueObject[] childrenVO =
              getChildrenOfSrcVO(originalVO, alSplitVO, context);
          if (!ArrayUtil.isNull(childrenVO)) {
            for (CircularlyAccessibleValueObject childVO : childrenVO) {
              childVO.setAttributeValue("splitkeyvalue", null);
            }
          }
        }
        catch (BusinessException e) {
          // A failed child lookup is rethrown unchecked with its cause, which stops clearing for
          // any source VOs not yet reached.
          throw new RuntimeException(e.getMessage(), e);
        }
      }
    }
  }

  /**
   * 找到要拆分的子表的表代码，找不到时返回第一个表代码。
   *
   * @param tableCodes String[]
   */
  public String findTableCode(String[] tableCodes,
      ArrayList<SplitItemVO> alSplitVO) {
    // Only field items (item type 1) named as "table.field" can pick a table; the first such item
    // whose prefix matches a table code wins. Example: items ["bodyA.price"] with tableCodes
    // ["bodyB","bodyA"] gives "bodyA".
    for (SplitItemVO splitVO : alSplitVO) {
      if (splitVO.getItemtype().intValue() == 1) {
        String item = splitVO.getItem();
        String[] items = item.split("\\.");// 以"."分开
        if (items != null && items.length >= 2) {
          for (String tableCode : tableCodes) {
            if (tableCode.equals(items[0])) {
              return tableCode;
            }
          }
        }
      }
    }
    // Fallback when no item matches, so tableCodes must hold at least one code and the result is
    // never null.
    return tableCodes[0];
  }

  /**
   * 返回除当前表代码外的所有表代码
   */
  public String[] getAllOtherTableCodes(String[] allTableCodes,
      String currTableCode) {
    // Keeps the input order and drops every entry equal to currTableCode.
    List<String> list = new ArrayList<String>();
    for (String code : allTableCodes) {
      if (!code.equals(currTableCode)) {
        list.add(code);
      }
    }
    return list.toArray(new String[] {});
  }

  /**
   * 设置其它表体数据。参数：源VO，目标VO，要处理的表代码列表
   *
   * @param tableCodes String[]
   */
  public void setOtherTableData(IExAggVO srcAggVO, IExAggVO destAggVO,
      String[] tableCodes) {
    for (String tableCode : tableCodes) {
      destAggVO.setTableVO(tableCode, srcAggVO.getTableVO(tableCode));
    }
  }

  /**
   * 单据后处理操作：补目标单据的交易类型信息，并按拆分信息处理目标单据。
   *
   * @param srcVos AggregatedValueObject
   */
  @Override
  public AggregatedValueObject[] splitAfterProc(AggregatedValueObject[] srcVos,
      AggregatedValueObject[] destVos, ChangeVOAdjustContext context) {
    // The destination type is read from the bill type cache and decides below whether destination
    // VOs get a transaction type.
    String destBillOrTranType = context.getDestBilltype();
    BilltypeVO destBillTypeVO = queryBillTypeById(destBillOrTranType);

    // 补VO的交易类型信息
    fillTranTypeForDestVOs(destVos, destBillTypeVO);

    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();

    // An empty or null split list skips splitting, but the transaction type has already been
    // filled either way.
    if (alSplitVO != null && alSplitVO.size() != 0) {
      AggregatedValueObject[] retVos =
          new BillSplitHelper().splitLastBill(destVos, context.getSplitVOList());
      return retVos;
    }
    else {
      return destVos; // 如果没有拆分信息，原样返回
    }
  }

  /**
   * 单据转换拆分的前处理操作。参数：上级单据VO，转换的上下文环境 返回：拆分后的单据集合
   *
   * @param srcVos AggregatedValueObject[]
   */
  @Override
  public AggregatedValueObject[] splitBeforProc(AggregatedValueObject[] srcVos,
      ChangeVOAdjustContext context) {
    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();
    if (alSplitVO == null || alSplitVO.size() == 0) {
      return srcVos;
    }

    // Sorting before key building fixes the order of key segments, so VOs with equal settings get
    // equal keys whatever order the items were configured in.
    sortSplitVOlist(alSplitVO);

    try {
      // Keys are written onto the source headers and child rows before splitting, so every cloned
      // header and every moved row already carries its splitkeyvalue.
      appendUniqueKeyForSrcVOs(srcVos, context);

      AggregatedValueObject[] retVos = null;
      if (srcVos == null || srcVos.length == 0) {
        retVos = srcVos;
      }
      else {
        // The class of the first source VO is used to create every new aggregate, so all source
        // VOs are expected to share that class.
        retVos =
            splitBillToSingleBody(srcVos, srcVos[0].getClass(), alSplitVO,
                context);
      }

      return retVos;
    }
    catch (BusinessException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 将拆分项的类型标记和名称追加到各表体唯一键中。
   */
  private void appendBodyItem(ArrayList<SplitItemVO> alSplitVO,
      StringBuffer[] bodyUniqueKeys) {

    // Every row gets the same suffix, listing each item's type token and name in the sorted order.
    for (int i = 0; i < bodyUniqueKeys.length; i++) {
      for (SplitItemVO splitVO : alSplitVO) {
        if (splitVO.getItemtype().intValue() == 1) {
          bodyUniqueKeys[i].append(FIELD_TOKEN);
        }
        else {
          bodyUniqueKeys[i].append(FUNCTION_TOKEN);
        }
        bodyUniqueKeys[i].append(splitVO.getItem());
      }
    }

  }

  /**
   * 将单据的业务类型作为唯一键的一部份填充。参数：唯一键、源VO
   */
  private void appendBusiType(StringBuffer headUniqueKey,
      AggregatedValueObject srcVo) {
    // 只针对业务流程单据
    IFlowBizItf itf =
        PfMetadataTools.getBizItfImpl(srcVo, IFlowBizItf.class);

    // The business type is taken from the flow business interface of the source aggregate.
    String busiType = itf.getBusitype();

    appendStr(headUniqueKey, busiType);
  }

  /**
   * 将拆分项的类型标记和名称追加到表头唯一键中。
   */
  private void appendHeadItem(ArrayList<SplitItemVO> alSplitVO,
      StringBuffer headUniqueKey) {

    for (SplitItemVO splitVO : alSplitVO) {
      if (splitVO.getItemtype().intValue() == 1) {
        headUniqueKey.append(FIELD_TOKEN);
      }
      else {
        headUniqueKey.append(FUNCTION_TOKEN);
      }
      headUniqueKey.append(splitVO.getItem());
    }
  }

  /**
   * 如果value为空，则追加一个特定字符串；日期类型只按天追加；否则追加value本身。
   *
   * @param src StringBuffer
   */
  private void appendStr(StringBuffer src, Object value) {
    if (value == null) {
      src.append(NULL_STR);
    }
    else if (value instanceof UFDate || value instanceof UFDateTime) {
      UFDate date = null;
      if (value instanceof UFDate) {
        date = ((UFDate) value).asBegin();
      }
      else {
        date = ((UFDateTime) value).getBeginDate();
      }
      src.append(date); // 只按天算
    }
    else { // 其他类型
      src.append(value);
    }
  }

  // 查询时间段信息，并且追加到头键中
  private void appendTimeSpaceInfo(StringBuffer headUniqueKey,
      ChangeVOAdjustContext context) {
    // 找到时间段的值
    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();

    ArrayList<ExchangeRuleVO> exRuleVO = findExchangeRule(context);

    // The token is added even when no item has a time span, so every header key ends with this
    // marker.
    headUniqueKey.append(TIMESPACE_TOKEN);

    for (SplitItemVO splitVO : alSplitVO) {
      int timespace = splitVO.getTimeSpace();
      if (timespace <= 0) { // 如果时间段不大于0，则跳过
        continue;
      }
      // The destination attribute is found by matching the split item against each rule's rule
      // data. Example: destination attribute destDate with time span 3 appends "destDate=3#".
      // Items with no matching rule add nothing.
      String destAttr = findDestAttr(splitVO.getItem(), exRuleVO);
      if (destAttr != null) {
        headUniqueKey.append(destAttr + TIMESPACE_LINK_TOKEN + timespace);
        headUniqueKey.append(SEPARATOR_CH);
      }
    }
  }

  /**
   * 将单据的交易类型作为唯一键的一部份填充。参数：唯一键、单据类型
   */
  private void appendTranType(StringBuffer headUniqueKey, String billtype) {

    headUniqueKey.append(SEPARATOR_CH);

    BilltypeVO billtypeVO = queryBillTypeById(billtype);
    // The destination type code goes into the key only when it is a transaction type; otherwise
    // NULL_STR takes its slot.
    if (UFBoolean.TRUE.equals(billtypeVO.istransaction)) {
      appendStr(headUniqueKey, billtype);
    }
    else {
      appendStr(headUniqueKey, null); // 如果无交易类型标志，则填上null值
    }
  }

  /**
   * 根据拆分项的值、目标交易类型、业务类型和时间段信息生成源VO表头及表体的唯一键。
   *
   * @param srcVo nc.vo.pub.AggregatedValueObject
   */
  private void appendUniqueKeyForSrcVO(AggregatedValueObject srcVo,
      ChangeVOAdjustContext context, List<Object[]> resourceValues_List,
      int ncobectIndex) throws BusinessException {
    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();
    String destBilltype = context.getDestBilltype();
    String srcBilltype = context.getSrcBilltype();

    CircularlyAccessibleValueObject[] childrenVO =
        getChildrenOfSrcVO(srcVo, alSplitVO, context);
    StringBuffer[] bodyUniqueKeys = null;
    if (childrenVO != null) {
      bodyUniqueKeys = new StringBuffer[childrenVO.length];
      for (int i = 0; i < bodyUniqueKeys.length; i++) {
        bodyUniqueKeys[i] = new StringBuffer();
      }
    }
    StringBuffer headUniqueKey = new StringBuffer();
    // fieldIndex advances only over field items that have no time span. This matches the order in
    // which appendUniqueKeyForSrcVOs built its field list, so both loops must skip the same items.
    int fieldIndex = 0;

    for (SplitItemVO splitVO : alSplitVO) {
      if (splitVO.getTimeSpace() > 0) {
        continue;// 时间段信息在最后处理
      }
      if (splitVO.getItemtype().intValue() == 1) {
        // Each list entry belongs to one field. An Object[] entry holds one value per source VO
        // and is read at ncobectIndex; any other entry is used as the value directly.
        Object qryResult =
            resourceValues_List.get(fieldIndex) == null ? null
                : resourceValues_List.get(fieldIndex);
        fieldIndex++;
        Object value = null;
        if (qryResult != null && qryResult instanceof Object[]) {
          value = ((Object[]) qryResult)[ncobectIndex];
        }
        else {
          value = qryResult;
        }
        // An array value is treated as a body field with one value per child row. Its length must
        // equal the row count, otherwise a localized error is thrown.
        if (value != null && value.getClass().isArray()) { // 如果是个数组
          if (bodyUniqueKeys == null) {
            continue; // 如果只有表头，没有表体，则跳过
          }
          Object[] values = (Object[]) value;
          if (values.length != bodyUniqueKeys.length) {
            throw new RuntimeException(
                NCLangRes4VoTransl
                    .getNCLangRes()
                    .getStrByID("pfworkflow61_0", "0pfworkflow61-0082"));
          }
          for (int i = 0; i < bodyUniqueKeys.length; i++) {
            bodyUniqueKeys[i].append(SEPARATOR_CH);
            appendStr(bodyUniqueKeys[i], values[i]);
          }
          continue;
        }
        // 如果不是数组
        headUniqueKey.append(SEPARATOR_CH);
        appendStr(headUniqueKey, value);
        continue;
      }
      // 是个函数，则需要执行函数来调用
      Hashtable<String, PfParameterVO> hashBilltypeToParavo =
          new Hashtable<String, PfParameterVO>();
      // Function items are evaluated for each source VO through IPFConfig.executeFunction, using
      // the bill version PK from the flow interface and a parameter VO built from the source bill.
      PfParameterVO paraVo =
          PfUtilBaseTools.getVariableValue(srcBilltype, null, srcVo, null,
              null, null, null, null, hashBilltypeToParavo);

      IFlowBizItf fbi =
          PfMetadataTools.getBizItfImpl(srcVo, IFlowBizItf.class);
      String billVersionPK = fbi.getBillVersionPK();
      String functionPK = splitVO.getItem();
      Object result =
          NCLocator.getInstance().lookup(IPFConfig.class)
              .executeFunction(billVersionPK, functionPK, paraVo);

      // An ArrayList result gives one value per row: element i is appended to row i's key. Any
      // other result goes into the header key.
      if (result instanceof ArrayList<?>) {
        // 返回一个数组，则会是个单身的拆单
        if (bodyUniqueKeys == null) {
          continue; // 如果只有表头，没有表体，则跳过
        }
        ArrayList<?> values = (ArrayList<?>) result;
        for (int i = 0; i < values.size(); i++) {
          bodyUniqueKeys[i].append(SEPARATOR_CH);
          appendStr(bodyUniqueKeys[i], values.get(i));
        }
      }
      else {
        // 如果不是数组
        headUniqueKey.append(SEPARATOR_CH);
        appendStr(headUniqueKey, result);
      }
    }

    // 拆分项
    appendHeadItem(alSplitVO, headUniqueKey);

    if (bodyUniqueKeys != null) {// 如果有表体，则增加表体的拆单信息
      appendBodyItem(alSplitVO, bodyUniqueKeys);
    }

    // 交易类型
    appendTranType(headUniqueKey, destBilltype);

    // 目标单据是否是业务流程单据
    BilltypeVO destBilltypeVO = PfDataCache.getBillType(destBilltype);
    UFBoolean isBizFlowBill = destBilltypeVO.isBizflowBill;
    // A null business flow flag counts as true, so the business type is added in that case too.
    if (isBizFlowBill == null || isBizFlowBill.booleanValue()) {
      // 业务类型
      appendBusiType(headUniqueKey, srcVo);
    }

    // Body keys are written here; the time span part that follows goes only into the header key.
    fillBodyUniqueKeysForSrcVO(childrenVO, bodyUniqueKeys);

    appendTimeSpaceInfo(headUniqueKey, context);

    // 填充表头键
    fillHeadUniqueKeyForSrcVO(srcVo.getParentVO(), headUniqueKey);
  }

  /**
   * 批量取出拆分字段的值，并为每个源VO生成唯一键。
   *
   * @param srcVos nc.vo.pub.AggregatedValueObject[]
   */
  private void appendUniqueKeyForSrcVOs(AggregatedValueObject[] srcVos,
      ChangeVOAdjustContext context) throws BusinessException {
    ArrayList<SplitItemVO> alSplitVO = context.getSplitVOList();
    // Each source VO is wrapped as an NCObject so that all field values can be read in one
    // DASFacade call.
    NCObject[] ncobjs = new NCObject[srcVos.length];
    for (int start = 0, end = srcVos.length; start < end; start++) {
      ncobjs[start] = NCObject.newInstance(srcVos[start]);
    }
    List<String> itemFieds = new ArrayList<String>();
    for (SplitItemVO splitVO : alSplitVO) {
      if (splitVO.getTimeSpace() > 0) {
        continue;// 时间段信息在最后处理
      }
      if (splitVO.getItemtype().intValue() != 1) { // 是个函数，跳过
        continue;
      }
      itemFieds.add(splitVO.getItem());
    }
    // One batch read covers every field item for all source VOs; the result is then indexed by
    // field position and by source VO position.
    List<Object[]> resourceValues_List =
        DASFacade.getAttributeValue2(itemFieds.toArray(new String[] {}),
            ncobjs);

    for (int ncobject_start = 0, ncobject_end = srcVos.length; ncobject_start < ncobject_end; ncobject_start++) {
      appendUniqueKeyForSrcVO(srcVos[ncobject_start], context,
          resourceValues_List, ncobject_start);
    }
  }

  /**
   * 初始化子VO的 splitkeyvalue
   *
   * @param childrenVO
   * @param uniqueKeys
   */
  private void fillBodyUniqueKeysForSrcVO(
      CircularlyAccessibleValueObject[] childrenVO, StringBuffer[] uniqueKeys) {
    // uniqueKeys is created exactly when childrenVO is non-null, so the two arrays line up index
    // by index.
    if (childrenVO == null) {
      return;
    }
    for (int i = 0; i < childrenVO.length; i++) {
      childrenVO[i].setAttributeValue("splitkeyvalue",
          uniqueKeys[i].toString());
    }
  }

  /**
   * 初始化表头VO的 splitkeyvalue
   *
   * @param parentVO
   * @param headUniqueKey
   */
  private void fillHeadUniqueKeyForSrcVO(
      CircularlyAccessibleValueObject parentVO, StringBuffer headUniqueKey) {
    parentVO.setAttributeValue("splitkeyvalue",
        headUniqueKey.toString());
  }

  /**
   * 补目标VO的交易类型信息。目标VO已有交易类型时不处理；目标不是交易类型时清空交易类型。
   * 参数：目标VO、目标交易类型或单据类型
   *
   * @param destVo nc.vo.pub.AggregatedValueObject
   */
  private void fillTranTypeForDestVO(AggregatedValueObject destVo,
      BilltypeVO destBillTypeVO) {
    IFlowBizItf fbi =
        PfMetadataTools.getBizItfImpl(destVo, IFlowBizItf.class);
    // VOs that do not implement the flow business interface are left unchanged.
    if (fbi == null) {
      return;
    }

    // A transaction type already set on the destination is kept.
    if (StringUtil.isEmptyWithTrim(fbi.getTranstypePk()) == false) {
      return;
    }

    String destTranTypeCode;
    String transtypePk;
    // 如果目标是交易类型则给目标单据赋交易类型
    if (UFBoolean.TRUE.equals(destBillTypeVO.istransaction)) {
      destTranTypeCode = destBillTypeVO.getPk_billtypecode();
      transtypePk = destBillTypeVO.getPk_billtypeid();
    }
    else { // 干掉交易类型
      destTranTypeCode = null;
      transtypePk = null;

    }
    fbi.setTranstype(destTranTypeCode);
    fbi.setTranstypePk(transtypePk);
  }

  private void fillTranTypeForDestVOs(AggregatedValueObject[] destVos,
      BilltypeVO destBillTypeVO) {
    for (AggregatedValueObject destVo : destVos) {
      fillTranTypeForDestVO(destVo, destBillTypeVO);
    }
  }

  /**
   * 找到时间段项对应的目标属性 参数：源属性，转换规则 返回：目标属性名，没有找到时返回null
   */
  private String findDestAttr(String srcAttr, ArrayList<ExchangeRuleVO> exRuleVO) {
    for (ExchangeRuleVO rule : exRuleVO) {
      if (srcAttr.equals(rule.getRuleData())) {
        return rule.getDest_attr();
      }
    }
    return null;
  }

  // 查询所有的转换信息
  private ArrayList<ExchangeRuleVO> findExchangeRule(
      ChangeVOAdjustContext context) {
    if (exchangeRuleVO == null) {
      String srcBilltypeOrTrantype = context.getSrcBilltype();
      String destBilltypeOrTrantype = context.getDestBilltype();
      // The group comes from the current invocation and scopes the rule lookup.
      String pk_group = InvocationInfoProxy.getInstance().getGroupId();
      this.exchangeRuleVO =
          (ArrayList<ExchangeRuleVO>) NCLocator.getInstance()
              .lookup(IPFConfig.class)
              .getMappingRelation(srcBilltypeOrTrantype, destBilltypeOrTrantype,
                  null, pk_group);
    }

    return this.exchangeRuleVO;
  }

  /**
   * 筛选要处理的子表
   */
  private CircularlyAccessibleValueObject[] getChildrenOfSrcVO(
      AggregatedValueObject srcVo, ArrayList<SplitItemVO> alSplitVO,
      ChangeVOAdjustContext context) throws BusinessException {
    String srcBilltype = context.getSrcBilltype();

    if (srcVo instanceof IExAggVO) {
      IExAggVO srcExAggVO = (IExAggVO) srcVo;
      String[] tableCodes = PfMetadataTools.queryChildAttributes(srcBilltype);

      // 当子表代码多于一张时，就需要筛选出子表代码
      if (tableCodes == null || tableCodes.length <= 1) {
        return srcVo.getChildrenVO();
      }
      String tableCode = findTableCode(tableCodes, alSplitVO);
      // findTableCode never returns null because of its fallback, so this branch is always taken
      // for multi-table VOs.
      if (tableCode != null) {
        return srcExAggVO.getTableVO(tableCode);
      }
    }
    return srcVo.getChildrenVO();
  }

  /**
   * 在缓存中提取单据类型或交易类型信息
   *
   * @param id 单据类型或交易类型
   */
  private BilltypeVO queryBillTypeById(String id) {
    return PfDataCache.getBillTypeInfo(id);
  }

  /**
   * 设置其它表体数据。参数：源VO，目标VO，要处理的表代码列表
   *
   * @param tableCodes String[]
   */
  private void setOtherTableData(AggregatedValueObject srcAggVO,
      IExAggVO destAggVO, String[] tableCodes) {
    for (String tableCode : tableCodes) {
      destAggVO.setTableVO(tableCode,
          ((IExAggVO) srcAggVO).getTableVO(tableCode));
    }
  }

  /**
   * 按拆分项类型、再按拆分项名称排序
   *
   * @param alSplitVO
   */
  private void sortSplitVOlist(ArrayList<SplitItemVO> alSplitVO) {

    Collections.sort(alSplitVO, new Comparator<SplitItemVO>() {
      @Override
      public int compare(SplitItemVO o1, SplitItemVO o2) {
        // Field items (type 1) sort before function items; ties are ordered by item name.
        if (!o1.getItemtype().equals(o2.getItemtype())) {
          return o1.getItemtype().compareTo(o2.getItemtype()); // 1 前面,2 后面
        }
        String itemname1 = o1.getItem();
        String itemname2 = o2.getItem();
        return itemname1.compareTo(itemname2);
      }
    });
  }

  /**
   * 拆分单据到单个表体
   *
   * @param <G>
   * @param srcVos 源vos
   * @param aggClazz 聚合类型
   * @param alSplitVO 拆分信息
   * @param context 转换的上下文环境
   * @return
   * @throws BusinessException
   */
  private <G extends AggregatedValueObject> AggregatedValueObject[] splitBillToSingleBody(
      AggregatedValueObject[] srcVos, Class<G> aggClazz,
      ArrayList<SplitItemVO> alSplitVO, ChangeVOAdjustContext context)
      throws BusinessException {
    String srcBilltype = context.getSrcBilltype();
    // 将单据拆分为单张
    List<G> voList = new ArrayList<G>();
    for (AggregatedValueObject srcVo : srcVos) {

      CircularlyAccessibleValueObject[] childrenVO =
          getChildrenOfSrcVO(srcVo, alSplitVO, context);
      // A source with no child rows becomes one aggregate holding a cloned header, plus any other
      // tables.
      if (childrenVO == null) {
        try {
          @SuppressWarnings("unchecked")
          G aggVO = aggClazz.newInstance();

          // 单子表的拷贝
          if (srcVo instanceof IExAggVO) {
            String[] tableCodes = ((IExAggVO) aggVO).getTableCodes();
            if (!ArrayUtil.isNull(tableCodes)) {
              String tableCode = findTableCode(tableCodes, alSplitVO);
              // Other tables are copied only when the new aggregate declares more than one table.
              if (tableCodes.length > 1) {
                // 如果有多张子表，则复制其它子表的数据
                Method m1 = null;
                try {
                  // The source class is checked by reflection for getTableCodes; if it is missing,
                  // this is logged at debug level and the other tables are not copied.
                  m1 = srcVo.getClass().getMethod("getTableCodes");
                }
                catch (NoSuchMethodException e) {
                  Logger.debug(e.getMessage());
                }
                if (null != m1) {
                  setOtherTableData((IExAggVO) srcVo, (IExAggVO) aggVO,
                      getAllOtherTableCodes(tableCodes, tableCode));
                }
              }
            }
          }

          // The header is cloned so that each new aggregate owns a separate header object.
          aggVO.setParentVO((CircularlyAccessibleValueObject) srcVo
              .getParentVO().clone());
          voList.add(aggVO);
        }
        catch (InstantiationException e) {
          throw new RuntimeException(e);
        }
        catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
      else {
        boolean isNeedAppendOtherTabData = true;

        // Null rows are skipped and produce no aggregate.
        for (CircularlyAccessibleValueObject childVO : childrenVO) {
          if (childVO != null) {
            try {
              @SuppressWarnings("unchecked")
              G aggVO = aggClazz.newInstance();
              aggVO.setParentVO((CircularlyAccessibleValueObject) srcVo
                  .getParentVO().clone());

              // A one-element array of the child's runtime class keeps the body array's element
              // type equal to the child's class.
              CircularlyAccessibleValueObject[] bodiesVO =
                  (CircularlyAccessibleValueObject[]) Array.newInstance(
                      childVO.getClass(), 1);
              bodiesVO[0] = childVO;

              if (isNeedAppendOtherTabData && srcVo instanceof IExAggVO
                  && !ArrayUtil.isNull(((IExAggVO) aggVO).getTableCodes())) {
                // Table codes come from metadata first and fall back to those the new aggregate
                // declares.
                String[] tableCodes =
                    PfMetadataTools.queryChildAttributes(srcBilltype);
                if (tableCodes == null || tableCodes.length < 1) {
                  tableCodes = ((IExAggVO) aggVO).getTableCodes();
                }
                String tableCode = findTableCode(tableCodes, alSplitVO);

                // Every per-row aggregate receives the other tables of the source, and the split
                // table is replaced by the single row. Example: 3 rows in the chosen table plus
                // table B give 3 aggregates, each with 1 row and B's data.
                setOtherTableData(srcVo, (IExAggVO) aggVO,
                    getAllOtherTableCodes(tableCodes, tableCode));

                ((IExAggVO) aggVO).setTableVO(tableCode, bodiesVO);
                isNeedAppendOtherTabData = true;
              }
              else {
                aggVO.setChildrenVO(bodiesVO);
              }
              voList.add(aggVO);
            }
            catch (InstantiationException e) {
              throw new RuntimeException(e);
            }
            catch (IllegalAccessException e) {
              throw new RuntimeException(e);
            }
          }
        }
      }
    }
    // The result array is created with the aggregate class as its element type.
    return voList.toArray((AggregatedValueObject[]) Array.newInstance(
        (Class<?>) aggClazz, voList.size()));
  }

}
