/*
 * Turns an in-memory workflow process into a WorkflowDefinitionVO ready to be stored.
 * processToSuperVo fills it with bill type, group, organization, status, version and naming
 * fields, then serializes the whole process to XPDL as its content. For the bill-maker fields,
 * getBillMakerParticipant finds the Makebill activity and resolves its performer through
 * getParticipant against the process's participant list. setName copies the element's six language
 * variants of the name. The fallback organization is read from the designer map cache under a key
 * built from the process primary key.
 */
package nc.bs.pf.definition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.ui.wfengine.designer.DesignerMapCache;
import nc.ui.wfengine.designer.cache.DesignerCacheKey;
import nc.vo.pub.lang.MultiLangText;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.serializer.UfXPDLSerializer;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.definition.WorkflowDefStatusEnum;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public class DefinitionUtil {
	public DefinitionUtil() {
	}

	/**
	 * Returns null, after logging, when XPDL serialization fails, so callers must check for null;
	 * the bill type is passed straight to PfDataCache.getBillType, whose result is dereferenced
	 * without a check.
	 */
	public static WorkflowDefinitionVO processToSuperVo(WorkflowProcess process, String fatherPK, String billType) {
		String pkCorp = InvocationInfoProxy.getInstance().getGroupId();
		DesignerCacheKey key = new DesignerCacheKey(process.getPrimaryKey());
		String pkOrg = (String) DesignerMapCache.Instance().get(key.getPk_orgKey());
		WorkflowDefinitionVO def_vo = new WorkflowDefinitionVO();
		Participant billMakerPart = getBillMakerParticipant(process);
		// The bill-maker org unit PK and type come from extended attributes of the Makebill
		// performer; each is stored as its toString, or as null when absent.
		Object billMakerPK = CoreUtilities.getValueOfExtendedAttr(billMakerPart, "OrganizeUnitPK");
		Object billMakerType = CoreUtilities.getValueOfExtendedAttr(billMakerPart, "OrganizeUnitType");
		def_vo.setBillmaker(billMakerPK == null ? null : billMakerPK.toString());
		def_vo.setBillmaker_name(billMakerPart == null ? null : billMakerPart.getName());
		def_vo.setBillmaker_type(billMakerType == null ? null : billMakerType.toString());
		def_vo.setBilltype(billType);
		def_vo.setPk_billtypeid(PfDataCache.getBillType(billType).getPk_billtypeid());
		process.getActivities();
		def_vo.setPk_group(pkCorp);
		// Keeps an org already set on the VO and otherwise falls back to the org cached by the
		// designer.
		String pk_org = def_vo.getPk_org();
		pk_org = pk_org == null ? pkOrg : pk_org;
		def_vo.setPk_org(pk_org);
		int workflowType = process.getWorkflowType();
		def_vo.setWorkflow_type(workflowType);
		def_vo.setValidity(WorkflowDefStatusEnum.Init.getIntValue());
		def_vo.setFatherpk(fatherPK);
		def_vo.setProcessdefid(process.getId());
		setName(def_vo, process);
		// The node type string is derived from the same integer workflow type through
		// WorkflowTypeEnum.
		def_vo.setNode_type(WorkflowTypeEnum.fromIntValue(workflowType).getStrValue());
		Date date = process.getProcessHeader().getCreated();
		def_vo.setCreatedate(new UFDateTime(date));
		def_vo.setPrimaryKey(process.getPrimaryKey());
		// These casts require the process to be a BasicWorkflowProcess, otherwise a
		// ClassCastException is thrown.
		def_vo.setVersion(((BasicWorkflowProcess) process).getVersion());
		def_vo.setEmendEnum(((BasicWorkflowProcess) process).getEmendFlow());
		def_vo.setIsSubmitTORejecter(((BasicWorkflowProcess) process).fetchSubmitTORejecter());
		ArrayList orgList = null;
		String[] pk_orgs = null;
		orgList = ((BasicWorkflowProcess) process).getOrgUnitTree();
		// A null or empty org unit tree leaves pk_orgs null rather than an empty array.
		if (orgList != null && orgList.size() != 0) {
			pk_orgs = new String[orgList.size()];
			pk_orgs = (String[]) orgList.toArray(pk_orgs);
		}

		def_vo.setPk_orgs(pk_orgs);
		String content = "";

		// Serialization runs after most fields are set; on failure the partly built VO is dropped
		// and null is returned.
		try {
			content = UfXPDLSerializer.getInstance().serialize(process);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			return null;
		}

		def_vo.setPriority(((BasicWorkflowProcess) process).getPriority());
		def_vo.setSupervisorList(((BasicWorkflowProcess) process).getSupervisor());
		def_vo.setContent(content);
		def_vo.setSubflowIds(process.getSublfowIds());
		def_vo.setFakeid(process.getFakeId());
		return def_vo;
	}

	/**
	 * Only the first GenericActivityEx whose app id matches the Makebill tag counts; other
	 * activity types are skipped, and null is returned when there is no such activity.
	 */
	public static Participant getBillMakerParticipant(WorkflowProcess wp) {
		java.util.List acts = wp.getActivities();
		java.util.List parts = wp.getParticipants();

		for (int i = 0; i < acts.size(); ++i) {
			Object tag = acts.get(i);
			if (tag instanceof GenericActivityEx) {
				String pp = ((GenericActivityEx) tag).getAppId();
				if (pp.equals(ActivityTypeEnum.Makebill.getTag())) {
					String performerGuid = ((GenericActivityEx) tag).getPerformer();
					return getParticipant(performerGuid, parts);
				}
			}
		}

		return null;
	}

	/**
	 * A linear scan that returns the participant whose id equals the performer guid, or null when
	 * none matches.
	 */
	public static Participant getParticipant(String performerGuid, java.util.List parts) {
		for (int i = 0; i < parts.size(); ++i) {
			Object obj = parts.get(i);
			if (((Participant) obj).getId().equals(performerGuid)) {
				return (Participant) obj;
			}
		}

		return null;
	}

	/**
	 * Both branches copy the same six name fields. The only difference is that a non-zero current
	 * language index with a null primary text first fills the primary text from that language,
	 * which changes the element's MultiLangText itself. For example, index 2 with a null text and
	 * getText(2) of "X" gives node_name "X".
	 */
	public static void setName(WorkflowDefinitionVO defVO, WFElement element) {
		MultiLangText multiLangName = element.getMultiLangName();
		int currLangIndex = multiLangName.getCurrLangIndex();
		if (currLangIndex != 0) {
			if (multiLangName.getText() == null) {
				multiLangName.setText(multiLangName.getText(currLangIndex));
			}

			defVO.setNode_name(multiLangName.getText());
			defVO.setNode_name2(multiLangName.getText2());
			defVO.setNode_name3(multiLangName.getText3());
			defVO.setNode_name4(multiLangName.getText4());
			defVO.setNode_name5(multiLangName.getText5());
			defVO.setNode_name6(multiLangName.getText6());
		} else {
			defVO.setNode_name(multiLangName.getText());
			defVO.setNode_name2(multiLangName.getText2());
			defVO.setNode_name3(multiLangName.getText3());
			defVO.setNode_name4(multiLangName.getText4());
			defVO.setNode_name5(multiLangName.getText5());
			defVO.setNode_name6(multiLangName.getText6());
		}

	}
}
