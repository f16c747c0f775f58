/*
 * Builds the reference model for a participant organize-unit type, from either its numeric value
 * or its tag. It also caches the custom participant map fetched from the workflow definition
 * service. Type values not listed in the switch, and any failure while resolving a tag, yield null
 * instead of a model.
 */
package nc.vo.uap.pf.refmodel;

import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.pf.IWorkflowDefine;
import nc.ui.bd.ref.AbstractRefModel;
import nc.ui.bd.ref.busi.UserWithClassRefModel;
import nc.vo.general.rule.GeneralRuleRefModel;
import nc.vo.pub.participant.ParticipantItem;
import nc.vo.uap.pf.OrganizeUnitTypes;

/**
 * 根据参与者类型获取参照模型
 * 
 *
 */
public class OrganizeUnitRefModelUtil{
	private Map<String, ParticipantItem> participantMap;

	public static AbstractRefModel getRefModel(int organizeUnitType){
		switch (organizeUnitType) {
		case 2:
			RoleParticipantRefModel roleModel = new RoleParticipantRefModel();
			// The role and user models are returned with data power switched off, and the user
			// model also has authorization control off.
			roleModel.setUseDataPower(false);
			return roleModel;
		case 1:
			UserWithClassRefModel model = new UserWithClassRefModel();
			model.setAuthControl(false);
			model.setUseDataPower(false);
			return model;
		case 7:
			return new RoleGroupParticipantRefModel();
		case 3:
			return new PostParticipantRefModel();
		case 5:
			return new WfUserGroupParticipantRefModel();
		case 6:
			return new UserGroupParticipantRefModel();
		case 9:
			return new BusiReportStruParticipantRefModel();
		case 10:
			return new VirtualRoleParticipantRefModel();
		case 11:
			return new ResponsibilityParticipantRefModel();
		case 13:
			return new GeneralRuleRefModel(null);
		}
		return null;
	}

	public static AbstractRefModel getRefModel(String type){
		try {
			int typeInt = OrganizeUnitTypes.fetchTypeByTag(type).getValue();
			return OrganizeUnitRefModelUtil.getRefModel(typeInt);
		} catch (Exception e) {
			return null;
		}
	}

	public Map<String, ParticipantItem> getParticipantMap(String pk_billType){
		// The cache is not keyed by pk_billType, so once loaded, later calls return the first bill
		// type's map. A failed or null load leaves the field null, so the next call tries again.
		if (this.participantMap == null) {
			Map<String, ParticipantItem> participants = null;
			IWorkflowDefine defSrv = (IWorkflowDefine) NCLocator.getInstance().lookup(IWorkflowDefine.class);
			try {
				participants = defSrv.getCustomParticipantMap(pk_billType);
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
			}
			if (participants != null) {
				this.participantMap = participants;
			}
		}
		return this.participantMap;
	}
}
