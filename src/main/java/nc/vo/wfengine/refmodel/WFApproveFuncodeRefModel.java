/*
 * Defines a lookup model that lists function node codes with their registered names, limited to
 * rows whose ismakebill flag is 'N'. The constructor runs reset, which sets up the visible code
 * and name columns, the hidden columns and the key. It also sets the joined table and the filter
 * the base model queries.
 */
package nc.vo.wfengine.refmodel;

import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 审批功能节点参照，只返回非制单节点
 */
public class WFApproveFuncodeRefModel extends AbstractRefModel {
  
    public WFApproveFuncodeRefModel() {
        reset();
    }

    public void reset() {
        this.setFieldCode(new String[] { "bd_billtype_func.funcode", "sm_funcregister.fun_name" });
        this.setFieldName(new String[] { NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0003279"),
                NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0001155") });
        this.setDefaultFieldCount(2);
        this.setHiddenFieldCode(new String[]{"bd_billtype_func.pk_billtype_func","bd_billtype_func.ismakebill"});

        // 主键字段
        setPkFieldCode("bd_billtype_func.funcode");
        // 编码、名称字段
        setRefCodeField("bd_billtype_func.funcode");
        // Names come from a left join, so a function code with no matching registration row still
        // appears, with a null name.
        setRefNameField("sm_funcregister.fun_name");
        // 表名
        setTableName("bd_billtype_func left join sm_funcregister on bd_billtype_func.funcode = sm_funcregister.funcode");

        // 只取非制单节点
        setWherePart("bd_billtype_func.ismakebill='N'");

    }

    @Override
    public String getRefTitle() {
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow65", "WFActivityFuncodeRefModel-0002");
    }

}
