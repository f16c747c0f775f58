/*
 * Builds display rows for workflow-definition changes. Each record's definition is loaded by key,
 * or taken from the snapshot stored in the record. Its node name, key, version and workflow type
 * are copied. Bill type, transaction type and organization are resolved to names through the
 * bill-type service, and errors from those three lookups are swallowed, leaving the fields null.
 * Unlike the business-flow handler, a DAO failure is logged and rethrown as a
 * BusinessRuntimeException, which ends the whole call.
 */
package fendetor.ctms.change.show.handle;

import java.util.ArrayList;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.org.OrgVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.BusinessRuntimeException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

import fendetor.ctms.change.dto.WorkFlowDTO;
import fendetor.ctms.change.vo.ChangeItemVO;
import fendetor.ctms.change.vo.ChangeShowData;
import fendetor.putitf.riart.billtype.IBilltypeService;

public class WorkFlowChangeHandler extends AbstractChangeHandler {

    @Override
    public ChangeShowData handle(List<ChangeItemVO> items) {
        ChangeShowData data = new ChangeShowData();
        List<WorkFlowDTO> list = new ArrayList<>();
        BaseDAO baseDao = new BaseDAO();
        for (ChangeItemVO item : items) {
            try {
                WorkflowDefinitionVO vo = (WorkflowDefinitionVO) baseDao.retrieveByPK(WorkflowDefinitionVO.class,
                        item.getOpItemPk());
                WorkFlowDTO dto = new WorkFlowDTO();
                dto.setOpNote(item.getNote());
                dto.setOpType(item.getOpType());
                dto.setOpUser(item.getOpUser());
                if (vo == null) {
                    vo = (WorkflowDefinitionVO) item.getData();
                    // With no row and no snapshot, a row holding only note, type and user is still
                    // added.
                    if (vo == null) {
                        list.add(dto);
                        continue;
                    }
                }
                // 获取单据类型服务
                IBilltypeService ser = (IBilltypeService) NCLocator.getInstance().lookup(IBilltypeService.class);
                // 节点名称
                dto.setNodeName(vo.getNode_name());
                // 单据类型
                if (vo != null && vo.getBilltype() != null) {
                    try {
                        String billtypename = ser.getBilltypeName(vo.getBilltype());
                        if (!StringUtil.isEmpty(billtypename)) {
                            dto.setBillType(billtypename);
                        }
                    }
                    catch (BusinessException e) {
                    }
                }
                // 交易类型
                if (vo != null && vo.getPk_billtypeid() != null) {
                    try {
                        // The transaction type shown is the BilltypeVO's toString text, and it is
                        // set only when that text is non-empty.
                        BilltypeVO btvo = ser.getBilltypeByid(vo.getPk_billtypeid());
                        if (btvo != null) {
                            if (!StringUtil.isEmpty(btvo.toString())) {
                                dto.setTranstype(btvo.toString());
                            }
                        }
                    }
                    catch (BusinessException e) {
                    }
                }
                // 组织
                if (vo != null && vo.getPk_org() != null) {
                    try {
                        // The organization key is wrapped in a one-element list for the service,
                        // and the first OrgVO's name in the current language is used.
                        ArrayList org = new ArrayList();
                        org.add(vo.getPk_org());
                        OrgVO vos[] = ser.queryOrgVOByPK(org);
                        if (vos != null && vos.length > 0) {
                            //名称处理 支持多语
                            dto.setPkOrg(
                                  MultiLangUtil.getSuperVONameOfCurrentLang(vos[0], "name", null));
                        }
                    }
                    catch (BusinessException e) {
                    }
                }
                // These copies run for both the table row and the snapshot, because vo cannot be
                // null by this point.
                dto.setPkWfDef(vo.getPk_wf_def());
                dto.setVersion(vo.getVersion());
                dto.setWorkflowType(vo.getWorkflow_type());
                list.add(dto);
            }
            catch (DAOException e) {
                Logger.error(e.getMessage());
                // Rethrowing leaves the loop, so rows already built for earlier records are never
                // returned.
                throw new BusinessRuntimeException(e.getMessage(), e);
            }

        }

        data.setData(list);
        return data;

    }
}
