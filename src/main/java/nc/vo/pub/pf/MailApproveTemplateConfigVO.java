/*
 * Holds a mapping from language code to template id and stores it as XStream XML. serialize writes
 * nothing for an empty map. deserialize reads the XML with the restricted reader from
 * createMapReader; when reading fails, it keeps the whole input as the template id for the default
 * language, so a plain id string still loads.
 */
package nc.vo.pub.pf;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;

import java.util.HashMap;
import java.util.Map;

import nc.bs.logging.Logger;
import nc.itf.uap.ml.DataMultiLangAccessor;

/**
 * 邮件审批模版配置VO
 * 
 */
public class MailApproveTemplateConfigVO {

	private Map<String,String> langcodeTemplateidMap = new HashMap<String,String>();
	
	public String[] getLangcodes(){
		// Key order follows the HashMap and is not fixed.
		return langcodeTemplateidMap.keySet().toArray(new String[0]);
	}
	
	public String getTemplateid(String langcode){
		return langcodeTemplateidMap.get(langcode);
	}
	
	public void setTemplateid(String langcode, String templateid){
		langcodeTemplateidMap.put(langcode, templateid);
	}
	
	public void removeTemplateid(String langcode){
		langcodeTemplateidMap.remove(langcode);
	}
	
	public String serialize(){
		// An empty mapping serializes to null rather than to the XML of an empty map.
		if(langcodeTemplateidMap.size() == 0){
			return null;
		}else{
		    return new XStream().toXML(langcodeTemplateidMap);
		}
	}
	
	@SuppressWarnings("unchecked")
    public static MailApproveTemplateConfigVO deserialize(String serialized){
		MailApproveTemplateConfigVO config = new MailApproveTemplateConfigVO();
		try{
			Map<String, String> map = (Map<String, String>) createMapReader().fromXML(serialized);
			// putAll copies the entries that were read into the new VO's own map.
			config.langcodeTemplateidMap.putAll(map);
		}catch(Exception e){
			Logger.error(e.getMessage(), e);
			//反序列化失败，认为它是一个模版PK
			config.setTemplateid(DataMultiLangAccessor.getInstance().getDefaultLang().getLangcode(), serialized);
		}
		return config;
	}

	private static XStream createMapReader(){
		XStream xstream = new XStream();
		// Deny every type first, then allow only null, maps (read as HashMap) and String, so
		// nothing else is built from the XML.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.allowTypes(new Class[] { HashMap.class, Map.class, String.class });
		return xstream;
	}
	
}
