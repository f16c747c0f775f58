/*
 * Carries one control setting in memory: write and delete action strings, an IRule condition, and
 * an array of plugin item mappings. getPluginItemVOWithMeta unwraps that array into the
 * RuleItemVOWithMeta objects the mappings hold, so callers can work with the plugin items
 * directly.
 */
package nc.vo.pub.pfflow06;

import java.util.ArrayList;
import java.util.List;

import nc.rule.datastruct.IRule;
import nc.vo.pub.SuperVO;

public class ControlSettingVO extends SuperVO{
	
	/**
	 * Attribute-name strings that match the writeaction and deleteaction fields below.
	 */
	public final static String WRITEACTION="writeaction";
	public final static String DELETEACTION="deleteaction";
	@Override
	public String getTableName() {
		return null;
	}

	@Override
	public String getPKFieldName() {
		return null;
	}

	public String getParentPKFieldName() {
		return null;
	}
	private String pk_wbcontrol;
	private String writeaction;
	private String deleteaction;
	
	private IRule condition;
	
	private PluginItemMappingVO[] pluginItemMappingVOs;
	
	
	
	public String getPk_wbcontrol() {
		return pk_wbcontrol;
	}
	public void setPk_wbcontrol(String pk_wbcontrol) {
		this.pk_wbcontrol = pk_wbcontrol;
	}
	public String getWriteaction() {
		return writeaction;
	}
	public void setWriteaction(String writeaction) {
		this.writeaction = writeaction;
	}
	public String getDeleteaction() {
		return deleteaction;
	}
	public void setDeleteaction(String deleteaction) {
		this.deleteaction = deleteaction;
	}
	public IRule getCondition() {
		return condition;
	}
	public void setCondition(IRule condition) {
		this.condition = condition;
	}
	public PluginItemMappingVO[] getPluginItemMappingVOs() {
		return pluginItemMappingVOs;
	}
	
	/**
	 * Returns null when no mappings are set; otherwise returns one entry per mapping, in array
	 * order. A mapping whose plugin item is unset yields a null entry, and an empty array yields
	 * an empty result.
	 */
	public RuleItemVOWithMeta[] getPluginItemVOWithMeta(){
		if(getPluginItemMappingVOs()==null){
			return null;
		}
		List<RuleItemVOWithMeta> allRuleItemVOWithMeta = new ArrayList<RuleItemVOWithMeta>();
		for(PluginItemMappingVO pluginItemMappingVO:pluginItemMappingVOs){
			allRuleItemVOWithMeta.add(pluginItemMappingVO.getPluginitem());
		}
		// Passing a zero-length array makes toArray allocate a result of exactly the list's size.
		return allRuleItemVOWithMeta.toArray(new RuleItemVOWithMeta[] {});
	}
	
	public void setPluginItemMappingVOs(PluginItemMappingVO[] pluginItemMappingVOs) {
		this.pluginItemMappingVOs = pluginItemMappingVOs;
	}
	
	

}
