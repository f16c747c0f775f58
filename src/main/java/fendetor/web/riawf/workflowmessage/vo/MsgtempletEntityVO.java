/*
 * Message template entity that extends MsgtempletVO with three Y/N flags: default, approval and
 * global. Build an instance with the template and workitem config arrays, then call buildvos. It
 * copies each template into a new entity and sets the flags from the template's org and from the
 * config items whose item equals the template code.
 */
package fendetor.web.riawf.workflowmessage.vo;

import nc.message.templet.vo.MsgtempletVO;
import nc.vo.ml.MultiLangUtil;
import nc.vo.pub.workflownote.WorkitemconfigVO;

public class MsgtempletEntityVO extends MsgtempletVO {
	
	// 是否是默认模板
	private String isdefault = "N";

	// 是否是审批模板
	private String isapprove = "N";

	// 是否是全局模板
	private String isglobal = "N";

	// 所有消息模板
	private MsgtempletVO[] templets;

	// 所有消息模板配置
	private WorkitemconfigVO[] items;

	public MsgtempletEntityVO() {
		super();
	}

	/**
	 * Holds only the source arrays for buildvos. The inherited template fields stay unset.
	 */
	public MsgtempletEntityVO(MsgtempletVO[] templets,
			WorkitemconfigVO[] items) {
		this.templets = templets;
		this.items = items;
	}

	/**
	 * Copies the key, org, type, code, description, text and language code from temp. The name is
	 * looked up through MultiLangUtil for the current language, with the stored name passed as the
	 * fallback argument.
	 */
	public MsgtempletEntityVO(MsgtempletVO temp) {

		// 设置主键
		super.setPk_templet(temp.getPk_templet());

		// 设置组织
		super.setPk_org(temp.getPk_org());

		// 设置所属模板类型
		super.setPk_temptype(temp.getPk_temptype());

		// 设置默认主键
		super.setPrimaryKey(temp.getPrimaryKey());

		// 设置模版编码
		super.setTempcode(temp.getTempcode());

		// 设置类型编码
		super.setTypecode(temp.getTypecode());

		// 设置描述
		super.setTempdscrpt(temp.getTempdscrpt());

		// 设置模板名称
		super.setTempname(MultiLangUtil.getSuperVONameOfCurrentLang(temp,
				"tempname", temp.getTempname()));

		// 设置文本内容
		super.setTextcontent(temp.getTextcontent());

		// 设置多语编码
		super.setLangcode(temp.getLangcode());
	}

	public String getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	public String getIsapprove() {
		return isapprove;
	}

	public void setIsapprove(String isapprove) {
		this.isapprove = isapprove;
	}

	public String getIsglobal() {
		return isglobal;
	}

	public void setIsglobal(String isglobal) {
		this.isglobal = isglobal;
	}

	/**
	 * 封装VO
	 * 
	 * @return
	 */
	public MsgtempletEntityVO[] buildvos() {

		// Returns null, not an empty array, when there are no templates.
		if (this.templets == null || this.templets.length <= 0)
			return null;

		MsgtempletEntityVO[] msgtemps = new MsgtempletEntityVO[this.templets.length];
		for (int index = 0; index < this.templets.length; index++) {
			MsgtempletVO temp = this.templets[index];
			MsgtempletEntityVO msgtemp = new MsgtempletEntityVO(temp);

			// 设置是否为全局模板
			if (temp.getPk_org() == null || "~".equals(temp.getPk_org())
					|| "GLOBLE00000000000000".equals(temp.getPk_org())) {
				// A template counts as global when its org is null, "~", or the fixed global org
				// literal.
				msgtemp.setIsglobal("Y");
			}

			// Every config item whose item equals the template code is checked. A later match can
			// add a flag but never clears one set by an earlier match.
			for (WorkitemconfigVO item : this.items) {
				if (temp.getTempcode().equals(item.getItem())) {

					// 设置是否为默认模板
					if (item.getIsdefault().booleanValue())
						msgtemp.setIsdefault("Y");

					// 设置是否为审批模板
					if (item.getIsmp() != null && item.getIsmp().booleanValue())
						msgtemp.setIsapprove("Y");
				}
			}
			msgtemps[index] = msgtemp;
		}
		return msgtemps;
	}
}
