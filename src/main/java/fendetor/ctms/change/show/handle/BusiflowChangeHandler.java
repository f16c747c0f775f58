/*
 * Turns change records for business flows into display rows. For each record it loads the
 * business-type row by key, or falls back to the snapshot kept in the record. It then copies the
 * code, version, key, localized name and property text into a BusiflowDTO, and resolves the
 * bill-type name and first organization name through the bill-type service. A failed bill-type or
 * organization lookup is logged and leaves that field null. A DAO failure logs the error and drops
 * the record. The rows are returned in a ChangeShowData in input order.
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
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.OrgVO;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.BusinessException;

import fendetor.ctms.change.dto.BusiflowDTO;
import fendetor.ctms.change.vo.ChangeItemVO;
import fendetor.ctms.change.vo.ChangeShowData;
import fendetor.putitf.riart.billtype.IBilltypeService;

public class BusiflowChangeHandler extends AbstractChangeHandler {

    @Override
    public ChangeShowData handle(List<ChangeItemVO> items) {
        ChangeShowData data = new ChangeShowData();
        List<BusiflowDTO> list = new ArrayList<>();
        BaseDAO baseDao = new BaseDAO();
        for (ChangeItemVO item : items) {
            try {
                BusitypeVO vo = (BusitypeVO) baseDao.retrieveByPK(BusitypeVO.class, item.getOpItemPk());
                BusiflowDTO dto = new BusiflowDTO();
                dto.setOpNote(item.getNote());
                dto.setOpType(item.getOpType());
                dto.setOpUser(item.getOpUser());
                // 数据库中查不到时使用变更记录中的数据
                if (vo == null) {
                    vo = (BusitypeVO) item.getData();
                    if (vo == null) {
                        // Neither the table nor the snapshot has data, so a row carrying only
                        // note, type and user is kept and the change still appears.
                        list.add(dto);
                        continue;
                    }
                }
                // 获取单据类型名称
                IBilltypeService ser = (IBilltypeService) NCLocator.getInstance().lookup(IBilltypeService.class);
                // 名称处理
                dto.setBusiname(
                        MultiLangUtil.getSuperVONameOfCurrentLang(vo, "businame", null));
                dto.setBusicode(vo.getBusicode());
                dto.setVersion(vo.getVersion());
                // A null busiprop gives a null description.
                dto.setBusiprop(whatIs(vo.getBusiprop()));
                // 单据类型
                if (vo != null && vo.getPrimarybilltype() != null) {
                    try {
                        // Only a non-empty name overwrites the field. An empty result or a
                        // BusinessException leaves it null, and the error is logged without
                        // abandoning the rest of the record.
                        String billtypename = ser.getBilltypeName(vo.getPrimarybilltype());
                        if (!StringUtil.isEmpty(billtypename)) {
                            dto.setPrimarybilltype(billtypename);
                        }
                    }
                    catch (BusinessException e) {
                        Logger.error(e);
                    }
                }
                // 组织
                if (vo != null && vo.getPk_orgs() != null && vo.getPk_orgs().length > 0) {
                    // 只获取第一个组织名称
                    String pk_org = vo.getPk_orgs()[0];
                    try {
                        // queryOrgVOByPK takes a list of keys, so the single key is wrapped in a
                        // one-element list, and only the first returned OrgVO supplies the name in
                        // the current language.
                        ArrayList org = new ArrayList();
                        org.add(pk_org);
                        OrgVO vos[] = ser.queryOrgVOByPK(org);
                        if (vos != null && vos.length > 0) {
                            //名称处理 支持多语
                            dto.setPk_org(
                                  MultiLangUtil.getSuperVONameOfCurrentLang(vos[0], "name", null));
                        }
                    }
                    catch (BusinessException e) {
                        Logger.error(e);
                    }
                }
                // The key comes from whichever source was used, the table row or the snapshot.
                dto.setPk_busitype(vo.getPk_busitype());
                list.add(dto);
            }
            catch (DAOException e) {
                // A DAO failure leaves this record out of the result, and the loop goes on with
                // the next record.
                Logger.error(e);
            }
        }
        data.setData(list);
        return data;
    }

    /**
     * 将业务流程的业务属性转成字符串
     * 
     * @param busiprop
     * @return
     */
    private String whatIs(Integer busiprop) {
        if (busiprop == null) {
            return null;
        }
        // Unboxing happens only after the null check, so it cannot throw here.
        int number = (int) busiprop;
        // Maps 0 to 9 to keys in the busiflowDesign resource and returns the text for the current
        // language. For example, 3 yields the text stored under Recei_payable, while any other
        // value such as 10 or -1 yields null.
        switch (number) {
            case 0:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "purchase");
            case 1:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "sale");
            case 2:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "pur_sale");
            case 3:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign",
                        "Recei_payable");
            case 4:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "cost");
            case 5:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "other");
            case 6:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "hr");
            case 7:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign",
                        "allocation");
            case 8:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "capital");
            case 9:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("busiflowDesign", "assets");
            default:
                return null;
        }
    }
}
