/*
 * Keeps the approval settings of a generic workflow activity in the activity's extended-attribute
 * map, with typed getters and setters over fixed string keys. Flags are stored as the strings
 * "true" or "false" and read back as true only on an exact "true", so an absent key reads as
 * false. The tool type and application id live in the first Tool of a ToolSet implementation. The
 * application name lives in the owning WorkflowProcess's application list, matched by that tool's
 * id. Several getters take a bill type and turn stored codes into display names or agent lists
 * through caches, i18n helpers and a query service.
 */
package nc.vo.wfengine.core.activity;

import nc.bs.pf.pub.PfDataCache;
import nc.bs.wfengine.engine.ext.DefaultParticipantFilter;
import nc.itf.uap.IUAPQueryBS;
import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.Pfi18nTools;
import nc.vo.pub.workflowpsn.WorkflowagentVO;
import nc.vo.uap.pf.OrganizeUnitTypes;
import nc.vo.wfengine.core.application.Application;
import nc.vo.wfengine.core.application.BasicApplication;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.MobileModal;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public class GenericActivityEx extends ActivityEx {

	public GenericActivityEx(String id, String name, WorkflowProcess workflowProcess) {
		super(id, name, workflowProcess);
	}

	/**
	 * The three org settings write straight into the extended map, so each call replaces any
	 * earlier value and accepts null. Their getters cast the value back and supply no default.
	 */
	public void setOrgUnitTree(java.util.ArrayList alOrgUnitTree) {
		java.util.Map mapEx = getExtendedAttributes();
		mapEx.put("OrgUnitTree", alOrgUnitTree);
	}

	public void setShowBillOrg(String showBillOrg) {
		java.util.Map mapEx = getExtendedAttributes();
		mapEx.put("ShowBillOrg", showBillOrg);
	}

	public void setOrgSystem(String strOrgSystem) {
		java.util.Map mapEx = getExtendedAttributes();
		mapEx.put("OrgSystem", strOrgSystem);
	}

	public java.lang.String getOrgSystem() {
		return (String) getExtendedAttributes().get("OrgSystem");
	}

	public java.util.ArrayList getOrgUnitTree() {
		return (java.util.ArrayList) getExtendedAttributes().get("OrgUnitTree");
	}

	public java.lang.String getShowBillOrg() {
		return (String) getExtendedAttributes().get("ShowBillOrg");
	}

	public OrganizeTransferObj getOrganizeTransferObj() {
		return (OrganizeTransferObj) CoreUtilities.getValueOfExtendedAttr(this, "OrganizeTransferObj");
	}

	public void setOrganizeTransferObj(OrganizeTransferObj objOrganizeTransferObj) {
		CoreUtilities.setValueOfExtendedAttr(this, "OrganizeTransferObj", objOrganizeTransferObj);
	}

	public String getOrganizeTransferType() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "OrganizeTransferType");
		// With no stored value, the transfer type falls back to the string form of the operator
		// unit type.
		return obj == null ? OrganizeUnitTypes.Operator.toString() : obj.toString();
	}

	public void setOrganizeTransferType(String strParticipantTypeNew) {
		CoreUtilities.setValueOfExtendedAttr(this, "OrganizeTransferType", strParticipantTypeNew);
	}

	public int getSubmitRejectBillMode() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "SubmitRejectBillMode");
		// The mode is parsed from its string form, so a stored Integer and a stored String both
		// work. For example, "2" gives 2, an absent value gives 0, and non-numeric text throws
		// NumberFormatException.
		return obj == null ? 0 : Integer.valueOf(obj.toString()).intValue();
	}

	public void setSubmitRejectBillMode(int iSubmitType) {
		CoreUtilities.setValueOfExtendedAttr(this, "SubmitRejectBillMode", iSubmitType);
	}

	public boolean isElectSignature() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "ElectSignature");
		// Only the exact string "true" counts. A missing key or any other value, such as "TRUE",
		// reads as false.
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	public void setElectSignature(boolean bElectSignature) {
		java.util.Map mapEx = getExtendedAttributes();
		if (bElectSignature)
			mapEx.put("ElectSignature", "true");
		else
			mapEx.put("ElectSignature", "false");
	}

	/**
	 * APPLICATION and PROCEDURE share one path: a NoImplementation is replaced by a new ToolSet
	 * holding one Tool, while an existing ToolSet just has its first tool retyped. Any other type,
	 * NONE included, drops back to NoImplementation. For the two tool types, an implementation of
	 * any other kind is left untouched.
	 */
	public void setToolType(ToolType tt) {
		Implementation impl = getImplementation();
		ToolSet ts = null;
		Tool t = null;
		if (tt == ToolType.APPLICATION) {
			if (impl instanceof NoImplementation) {
				ts = new ToolSet();
				// getAppId() is read while the implementation is still a NoImplementation, so the
				// new tool starts with an empty id until setAppId renames it.
				t = new Tool(getAppId());
				ts.getTools().add(t);
				t.setToolType(ToolType.APPLICATION);
				setImplementation(ts);
				// By this point getAppId() reads the new tool's id. An application entry is added
				// to the process only if none with that id exists yet, which keeps application ids
				// unique in the process.
				if (shouldAddToWP(getAppId(), getWorkflowProcess())) {
					Application app = new BasicApplication(getAppId(), getAppName());
					getWorkflowProcess().getApplications().add(app);
				}

			} else if (impl instanceof ToolSet) {
				ts = (ToolSet) impl;
				t = (Tool) ts.getTools().get(0);
				t.setToolType(ToolType.APPLICATION);
			}
		} else if (tt == ToolType.PROCEDURE) {
			if (impl instanceof NoImplementation) {
				ts = new ToolSet();
				t = new Tool(getAppId());
				ts.getTools().add(t);
				t.setToolType(ToolType.PROCEDURE);
				setImplementation(ts);
				if (shouldAddToWP(getAppId(), getWorkflowProcess())) {
					Application app = new BasicApplication(getAppId(), getAppName());
					getWorkflowProcess().getApplications().add(app);
				}

			} else if (impl instanceof ToolSet) {
				ts = (ToolSet) impl;
				t = (Tool) ts.getTools().get(0);
				t.setToolType(ToolType.PROCEDURE);
			}
		} else {
			if (impl instanceof NoImplementation) {
				return;
			} else {
				setImplementation(new NoImplementation());
			}
		}

	}

	/**
	 * Assumes a ToolSet holds at least one tool. Only the first tool decides the type, and any
	 * other implementation reports NONE.
	 */
	public ToolType getToolType() {
		Implementation impl = getImplementation();
		ToolSet ts = null;
		Tool t = null;
		if (impl instanceof ToolSet) {
			ts = (ToolSet) impl;
			t = (Tool) ts.getTools().get(0);
			return t.getToolType();
		} else
			return ToolType.NONE;
	}

	/**
	 * Compares ids with equals across the whole application list, so a match must agree in case
	 * exactly.
	 */
	private boolean shouldAddToWP(String strId, WorkflowProcess wp) {
		java.util.List listApps = wp.getApplications();
		Application iterApp = null;
		for (int i = 0; i < listApps.size(); ++i) {
			iterApp = (Application) listApps.get(i);
			if (iterApp.getId().equals(strId)) // app not null and id unique
															// in wp
				return false;
		}
		return true; // no entry in wp for app so shall wrap app and set ref-id
	}

	/**
	 * Does nothing until the implementation is a ToolSet, so call setToolType first. When the
	 * process lacks the new id, getAppName() already looks up that id and finds nothing. The new
	 * entry therefore starts with an empty name until setAppName is called.
	 */
	public void setAppId(String strAppId) {
		Implementation impl = getImplementation();
		if (impl instanceof NoImplementation) {
			return;
		} else if (impl instanceof ToolSet) {
			Tool t = (Tool) ((ToolSet) impl).getTools().get(0);
			t.setId(strAppId);
			if (shouldAddToWP(strAppId, getWorkflowProcess())) {
                		Application app = new BasicApplication(strAppId, getAppName());
                		getWorkflowProcess().getApplications().add(app);
			}
		}
	}

	public String getAppId() {
		Implementation impl = getImplementation();
		ToolSet ts = null;
		Tool t = null;
		if (impl instanceof ToolSet) {
			ts = (ToolSet) impl;
			t = (Tool) ts.getTools().get(0);
			return t.getId();
		} else
			return "";
	}

	public void setRaceModalValue(String strRaceModalValue) {
		CoreUtilities.setValueOfExtendedAttr(this, "RaceModalValue", strRaceModalValue);
	}

	public java.lang.String getRaceModalValue() {
		return CoreUtilities.getRaceModalValue(this);
	}

	public java.lang.String getTogetherApprovePassingThreshold() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "TogetherApprovePassingThreshold");
		// A missing or blank threshold counts as "100%". For example, "  " returns "100%", while
		// "60%" is returned as stored.
		if (obj == null || nc.vo.jcom.lang.StringUtil.isEmptyWithTrim(obj.toString()))
			return "100%";
		else
			return obj.toString();
	}

	public void setTogetherApprovePassingThreshold(String strTogetherApprovePassingThreshold) {
		CoreUtilities.setValueOfExtendedAttr(this, "TogetherApprovePassingThreshold", strTogetherApprovePassingThreshold);
	}

	/**
	 * Renames every application whose id matches the first tool's id, not just the first match.
	 * With no ToolSet, or no match, nothing changes.
	 */
	public void setAppName(String strAppName) {
		Implementation impl = getImplementation();
		if (impl instanceof NoImplementation) {
			return;
		} else if (impl instanceof ToolSet) {
			Tool t = (Tool) ((ToolSet) impl).getTools().get(0);
			String appId = t.getId();
			java.util.List listApps = getWorkflowProcess().getApplications();
			Application app = null;
			for (int i = 0; i < listApps.size(); ++i) {
				app = (Application) listApps.get(i);
				if (app.getId().equals(appId))
					app.setName(strAppName);
			}
		}
	}

	/**
	 * Returns the name of the first application matching the first tool's id, or "" when there is
	 * no ToolSet or no match.
	 */
	public String getAppName() {
		Implementation impl = getImplementation();
		ToolSet ts = null;
		Tool t = null;
		if (impl instanceof ToolSet) {
			ts = (ToolSet) impl;
			t = (Tool) ts.getTools().get(0);
			String appId = t.getId();
			java.util.List listApps = getWorkflowProcess().getApplications();
			Application app = null;
			for (int i = 0; i < listApps.size(); ++i) {
				app = (Application) listApps.get(i);
				if (app.getId().equals(appId))
					return app.getName();
			}
		}
		return "";
	}

	public void setAssigned(boolean isAssign) {
		java.util.Map mapEx = getExtendedAttributes();
		if (isAssign)
			mapEx.put("Assigned", "true");
		else
			mapEx.put("Assigned", "false");
	}

	public boolean getAssigned() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "Assigned");
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	public void setHideNoPassing(boolean isHideNOPassing) {
		java.util.Map mapEx = getExtendedAttributes();
		if (isHideNOPassing)
			mapEx.put("HideNoPassing", "true");
		else
			mapEx.put("HideNoPassing", "false");
	}

	public boolean isHideNoPassing() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "HideNoPassing");
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	public void setCanAddApprover(boolean bCanAdd) {
		java.util.Map mapEx = getExtendedAttributes();
		if (bCanAdd)
			mapEx.put("CanAddApprover", "true");
		else
			mapEx.put("CanAddApprover", "false");
	}

	public boolean getCanAddApprover() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "CanAddApprover");
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	public java.lang.String getFuncode() {
		return (String) CoreUtilities.getValueOfExtendedAttr(this, "Funcode");
	}

	public void setFuncode(String strFuncode) {
		getExtendedAttributes().put("Funcode", strFuncode);
	}

	public java.lang.String getNccAppcode() {
		return (String) CoreUtilities.getValueOfExtendedAttr(this, "NccAppcode");
	}

	public void setNccAppcode(String strNccAppcode) {
		getExtendedAttributes().put("NccAppcode", strNccAppcode);
	}

	public void setCanTransfer(boolean bCanTransfer) {
		java.util.Map mapEx = getExtendedAttributes();
		if (bCanTransfer)
			mapEx.put("CanTransfer", "true");
		else
			mapEx.put("CanTransfer", "false");
	}

	public boolean getCanTransfer() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "CanTransfer");
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	public void setExchange(boolean bExchange) {
		java.util.Map mapEx = getExtendedAttributes();
		if (bExchange)
			mapEx.put("Exchange", "true");
		else
			mapEx.put("Exchange", "false");
	}

	public boolean getExchange() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "Exchange");
		if (obj == null)
			return false;
		else
			return obj.equals("true");
	}

	/**
	 * Only the filter code is stored. The display name is rebuilt by
	 * getParticipantFilterMode(String) on every read.
	 */
	public void setParticipantFilterMode(DefaultConstEnum dce) {
		java.util.Map mapEx = getExtendedAttributes();
		mapEx.put("ParticipantFilterMode", dce == null ? null : dce.getValue());
	}

	/**
	 * The no-argument form always throws, so callers must pass a bill type.
	 */
	@Deprecated
	public DefaultConstEnum getParticipantFilterMode() {
		throw new UnsupportedOperationException("GenericActivityEx.getParticipantFilterMode");
	}

	/**
	 * A missing or empty code gives null. Codes in DefaultParticipantFilter.ALL_CODES get their
	 * built-in name. Other codes are treated as custom filters and named through Pfi18nTools for
	 * the real bill type.
	 */
	public DefaultConstEnum getParticipantFilterMode(String billType) {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "ParticipantFilterMode");
		if (obj == null || obj.toString().length() == 0)
			return null;
		else {
			String filterCode = obj.toString();
			String name = null;
			if (DefaultParticipantFilter.ALL_CODES.contains(filterCode)) { // 系统定义
																				// ，国际化
				name = DefaultParticipantFilter.getNameByDefaultCode(filterCode);
			} else {// 自定义的筛选器
				name = Pfi18nTools.i18nParticipantFilter(filterCode, PfUtilBaseTools.getRealBilltype(billType));
			}
            return new DefaultConstEnum(filterCode, name);
		}
	}

	/**
	 * The name is stored beside the value, but getWorkflowGadget(String) ignores it and looks the
	 * name up again.
	 */
	public void setWorkflowGadget(DefaultConstEnum dce) {
		java.util.Map mapEx = getExtendedAttributes();
		mapEx.put("WorkflowGadget", dce == null ? null : dce.getValue());
		mapEx.put("WorkflowGadgetName", dce == null ? null : dce.getName());
	}

	@Deprecated
	public DefaultConstEnum getWorkflowGadget() {
		return null;
	}

	/**
	 * With no stored gadget, this returns a placeholder with an empty value and a single-space
	 * name. Otherwise it searches the cached gadgets of the real bill type, comparing primary keys
	 * without regard to case, and keeps the name "Missing" if none matches.
	 */
	public DefaultConstEnum getWorkflowGadget(String billType) {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "WorkflowGadget");
		if (obj == null || obj.toString().length() == 0) {
			DefaultConstEnum dce = new DefaultConstEnum("", " ");
			return dce;
		} else {
			String pk_gadget = obj.toString();
			String gadgetName = "Missing";
			String strRealBilltype = PfUtilBaseTools.getRealBilltype(billType);
			java.util.ArrayList alGadget = PfDataCache.getWorkflowGadget(strRealBilltype);
			java.util.Iterator it = alGadget.iterator();
			WorkflowgadgetVO gadgetVO = null;
			while (it.hasNext()) {
				gadgetVO = (WorkflowgadgetVO) it.next();
				if (pk_gadget.equalsIgnoreCase(gadgetVO.getPk_workflowgadget())) {
					gadgetName = gadgetVO.toString();
					break;
				}
			}
			return new DefaultConstEnum(pk_gadget, gadgetName);
		}
	}

	public void setWorkflowGadgetParam(String strRealParams) {
        CoreUtilities.setValueOfExtendedAttr(this, "WorkflowGadgetParam", strRealParams);
	}

	public String getWorkflowGadgetParam() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "WorkflowGadgetParam");
		if (obj == null) {
			return "";
		} else {
			return obj.toString();
		}
	}

	public RaceModal getRaceModal() {
		return CoreUtilities.getRaceModal(this);
	}

	public void setRaceModal(RaceModal raceModal) {
		java.util.Map mapEx = getExtendedAttributes();
		// The modal's int value is stored as a decimal string. A null modal throws
		// NullPointerException here.
		int race = raceModal.getValue();
		mapEx.put("RaceModal", String.valueOf(race));
	}

	@Deprecated
    public String getWorkitemTitle() {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "WorkitemTitle");
        return value == null ? "" : value.toString();
    }

	@Deprecated
    public boolean getWorkitemPushable() {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "WorkitemPushable");
        // The stored text is parsed through UFBoolean rather than compared with "true". A missing
        // value gives false.
        return value == null ? false : UFBoolean.valueOf(String.valueOf(value)).booleanValue();
    }

	@Deprecated
    public void setWorkitemTitle(String strTitleConfig) {
        java.util.Map mapEx = getExtendedAttributes();
        mapEx.put("WorkitemTitle", strTitleConfig);
    }

	@Deprecated
    public void setWorkitemPushable(boolean pushable) {
        getExtendedAttributes().put("WorkitemPushable", UFBoolean.valueOf(pushable).toString());
    }

	public boolean getAutoApprove() {
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "AutoApprove");
		if (value == null) {
			return false;
		}
		return value.equals("true");
	}

	public void setAutoApprove(boolean isAutoApprove) {
		CoreUtilities.setValueOfExtendedAttr(this, "AutoApprove", isAutoApprove ? "true" : "false");
	}

	// 代理人配置
	public void setAgents(String strAgents) {
		CoreUtilities.setValueOfExtendedAttr(this, "Agents", strAgents);
	}

	/**
	 * Returns only the stored text, without the dynamic lookup that getAgents(String) falls back
	 * to.
	 */
	@Deprecated
	public String getAgents() {
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "Agents");
		return value == null ? "" : value.toString();
	}

	/**
	 * A stored agent list always wins. Without one, agents are queried for the performer and the
	 * real bill type and joined with semicolons: ids A and B build ";A;B", which is trimmed to
	 * "A;B". A query failure is logged and gives "", and so does an empty result.
	 */
	public String getAgents(String billType) {
		Object value = CoreUtilities.getValueOfExtendedAttr(this, "Agents");
		if (value == null) {
			java.util.ArrayList dynamicAgents = null;
			String currBillType = billType;
			String strRealBilltype = PfUtilBaseTools.getRealBilltype(currBillType);
			StringBuffer sBuffer = new StringBuffer();
			try {
				dynamicAgents = queryDynamicAgents(getPerformer(), strRealBilltype);
			} catch (nc.jdbc.framework.exception.DbException dbe) {
				nc.bs.logging.Logger.error(dbe.getMessage(), dbe);
				return "";
			}
			for (java.util.Iterator itDynamicAgent = dynamicAgents.iterator(); itDynamicAgent.hasNext();) {
				String dynamicAgent = (String) itDynamicAgent.next();
				sBuffer.append(";" + dynamicAgent);
			}
			if (sBuffer.length() > 1)
				return sBuffer.substring(1);
		}
		return value == null ? "" : value.toString();
	}

	/**
	 * Agent rows for the user come back in sysindex order, with only billtypes and pk_workflow
	 * loaded. Rows whose billtypes contain the bill type as a substring are added first. Rows
	 * marked "ALL", in any case, are added after them, so specific agents come before catch-all
	 * ones. A BusinessException is logged, and the list is returned as built so far.
	 */
	private java.util.ArrayList queryDynamicAgents(String userId, String billType) throws nc.jdbc.framework.exception.DbException {
		java.util.Collection<WorkflowagentVO> agentvos = null;
		java.util.ArrayList al = new java.util.ArrayList();
		// quotes are doubled so the user id stays a plain SQL literal
		String safeUserId = userId == null ? null : userId.replace("'", "''");
		try {
			agentvos = ((IUAPQueryBS) nc.bs.framework.common.NCLocator.getInstance().lookup(
					IUAPQueryBS.class)).retrieveByClause(WorkflowagentVO.class,
					"pk_cuserid='" + safeUserId + "' order by sysindex", new String[] { "billtypes",
							"pk_workflow" });
			if (agentvos != null) {
				for (WorkflowagentVO agent : agentvos) {
					if (agent.getBilltypes().indexOf(billType) != -1) {
						al.add(agent.getPk_workflow());
					}
				}
				for (WorkflowagentVO agent : agentvos) {
					if ("ALL".equalsIgnoreCase(agent.getBilltypes())) {
						al.add(agent.getPk_workflow());
					}
				}
			}
		} catch (nc.vo.pub.BusinessException bex) {
			nc.bs.logging.Logger.error(bex.getMessage(), bex);
		}
		return al;
	}

	public MailModal getMailModal() {
		Object obj = CoreUtilities.getValueOfExtendedAttr(this, "MailModal");
		// A missing value is replaced by the BLANK modal's tag, so the result passes through
		// fromString either way.
		return MailModal.fromString(obj == null ? MailModal.BLANK.getTag() : obj.toString());
	}

	public void setMailModal(MailModal mailModal) {
		CoreUtilities.setValueOfExtendedAttr(this, "MailModal", mailModal.getTag());
	}

    public MobileModal getMobileModal()
    {
      Object obj = CoreUtilities.getValueOfExtendedAttr(this, "MobileModal");
      // Uses the same default as the mail modal: an absent value resolves from MobileModal.BLANK's
      // tag.
      return MobileModal.fromString(obj == null ? MobileModal.BLANK.getTag() : obj.toString());
    }
    public void setMobileModal(MobileModal mobileModal)
    {
      CoreUtilities.setValueOfExtendedAttr(this, "MobileModal", mobileModal.getTag());
    }

	/**
	 * Names the designer bean-info class for this activity type as a plain string, so that class
	 * is not loaded here.
	 */
	public String provideBeanInfoClass() {
		return "nc.ui.wfengine.designer.misc.GenericActivityExBeanInfo";
	}

}
