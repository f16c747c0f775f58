/*
 * Gives the display text of approval actions for the current group, using group-specific settings
 * when present and each term's default text otherwise. getInstance keeps one instance per user
 * data source. Each instance holds the configurable term map and a cache map whose CACHE_KEY entry
 * maps group pk to term code to setting. getText and getTextWithoutDefault fill a group's entry
 * from IApproveTermService on first use. resetText reloads a group's entry on demand.
 */
package nc.vo.pf.term;

import java.util.HashMap;
import java.util.Map;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.pf.IApproveTermService;
import nc.vo.bd.pub.BDCacheFactory;
import nc.vo.cache.ICache;
import nc.vo.cache.ext.TableVersionMonitor;
import nc.vo.cache.ext.VersionSensitiveMap;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pf.term.def.ConfigurableTermList;
import nc.vo.pub.BusinessException;

/**
 * <p>
 * 说明: 封装有关审批意见的用户配置.
 * </p>
 * 
 * 注1：目前支持用户自定义审批时执行的动作，例如：“通过”动作，可以定义为“我已核准”、“同意”、“批准”。<br/>
 * 注2： 不再支持“隐藏”动作.
 */
public class ApproveTermConfig {
    private static String REGION = "platform_termsetting";

    private static final String CACHE_KEY = "CODE_SETTING_MAP";

    /**
     * 60,000 ms, given to the TableVersionMonitor that watches the term setting table.
     */
    private static final long REFRESH_INTERVAL=1000*60;//1分钟
    /**
     * Keyed by the user data source from InvocationInfoProxy; filled only in getInstance.
     */
    private static Map<String, ApproveTermConfig> dsInstanceMap = new HashMap<String, ApproveTermConfig>();

    /**
     * Term code to IApproveTerm, from ConfigurableTermList; getDefaultText accepts only these
     * codes.
     */
    private Map<String, IApproveTerm> codeTermMap = null;

    /**
     * Single entry under CACHE_KEY: group pk to a map of term code to setting.
     */
    private Map<String, Map<String, Map<String, ApproveTermSettingVO>>> keyCacheMap = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private ApproveTermConfig() {
        init();
    }

    private void init() {
        if (codeTermMap == null) {
            codeTermMap = ConfigurableTermList.getTermMap();
        }
        if(keyCacheMap == null){
            ICache cache=BDCacheFactory.getCacheWithFileStratery(REGION);
            // Backed by the file-strategy cache of REGION, wrapped with a TableVersionMonitor on
            // ApproveTermSettingVO.TABLE_NAME and the refresh interval.
            keyCacheMap = new VersionSensitiveMap(cache.toMap(),new TableVersionMonitor(new String[]{ApproveTermSettingVO.TABLE_NAME},REFRESH_INTERVAL));
        }
    }

    /**
     * Synchronized so a group is loaded once. If loading fails, an empty map is cached for the
     * group, so lookups fall back to defaults until resetText replaces the entry.
     */
    private synchronized Map<String, ApproveTermSettingVO> getCodeSettingMap(
            String pk_group) {
        Map<String, Map<String, ApproveTermSettingVO>> groupCacheMap = this.keyCacheMap.get(CACHE_KEY);
        if(groupCacheMap==null){
            groupCacheMap=new HashMap<String, Map<String,ApproveTermSettingVO>>();
            this.keyCacheMap.put(CACHE_KEY, groupCacheMap);
        }
        // 如果缓存中没有该项目，则从库中取
        if (!groupCacheMap.containsKey(pk_group)) {
            Map<String, ApproveTermSettingVO> codeSettingMap = null;
            try {
                codeSettingMap = loadTermSettingFromDb(pk_group);
            }
            catch (Exception e) {
                Logger.error(e.getMessage(), e);
            }
            if (codeSettingMap == null) {
                codeSettingMap = new HashMap<String, ApproveTermSettingVO>();
            }
            groupCacheMap.put(pk_group, codeSettingMap);
        }
        return groupCacheMap.get(pk_group);
    }

    private Map<String, ApproveTermSettingVO> loadTermSettingFromDb(
            String pk_group) throws BusinessException {
        // Keyed by term code; if two settings share a code, the later one in the array wins.
        Map<String, ApproveTermSettingVO> codeSettingMap = new HashMap<String, ApproveTermSettingVO>();
        IApproveTermService srv = NCLocator.getInstance().lookup(
                IApproveTermService.class);
        ApproveTermSettingVO[] settings = srv.loadTermSetting(pk_group);
        if (ArrayUtil.isNotNull(settings)) {
            for (ApproveTermSettingVO s : settings) {
                codeSettingMap.put(s.getTerm_code(), s);
            }
        }
        return codeSettingMap;
    }

    public static ApproveTermConfig getInstance() {
        // One instance per data source. The inner check under the lock stops two threads from both
        // creating one for the same source.
        String ds = InvocationInfoProxy.getInstance().getUserDataSource();
        if (!dsInstanceMap.containsKey(ds)) {
            synchronized (dsInstanceMap) {
                if (!dsInstanceMap.containsKey(ds)) {
                    ApproveTermConfig instance = new ApproveTermConfig();
                    dsInstanceMap.put(ds, instance);
                }
            }
        }
        return dsInstanceMap.get(ds);
    }

    @Deprecated
    public boolean isHidden(String code) {
        return false;
    }

    /**
     * Reads the group from the invocation context. A missing setting or a blank current-language
     * text falls back to getDefaultText, which throws for codes outside codeTermMap.
     */
    public String getText(String code) {
        String pk_group = InvocationInfoProxy.getInstance().getGroupId();
        ApproveTermSettingVO setting = getCodeSettingMap(pk_group).get(code);
        if (setting == null) {
            return getDefaultText(code);
        }
        String text = setting.getLocalTerm_text();
        if (StringUtil.isEmptyWithTrim(text)) {
            // 如果没有配置，则使用接口中中定义的默认文本
            return getDefaultText(code);
        }
        return text;
    }
    
    /**
     * 获取用户配置的审批意见文本。
     * 如果没有用户配置的审批意见，则返回"",而不取默认文本。
     * @param code
     */
    public String getTextWithoutDefault(String code) {
        String pk_group = InvocationInfoProxy.getInstance().getGroupId();
        ApproveTermSettingVO setting = getCodeSettingMap(pk_group).get(code);
        if (setting == null) {
            return "";
        }
        String text = setting.getLocalTerm_text();
        if (StringUtil.isEmptyWithTrim(text)) {
            // 如果没有配置，则返回空串
            return "";
        }
        return text;
    }
    
    /**
     * Reloads from the database even if the group is already cached. If no group map exists under
     * CACHE_KEY yet, the loaded result is dropped, and the next lookup loads it again.
     */
    public synchronized void resetText(String pk_group){
        Map<String, Map<String, ApproveTermSettingVO>> groupCacheMap = this.keyCacheMap.get(CACHE_KEY);
        Map<String, ApproveTermSettingVO> codeSettingMap = null;
        try {
            codeSettingMap = loadTermSettingFromDb(pk_group);
        }
        catch (Exception e) {
            Logger.error(e.getMessage(), e);
        }
        if (codeSettingMap == null) {
            codeSettingMap = new HashMap<String, ApproveTermSettingVO>();
        }
        if(groupCacheMap!=null){
            groupCacheMap.put(pk_group, codeSettingMap);
        }
    }

    public String getDefaultText(String code) {
        // An unknown code throws IllegalArgumentException rather than returning null.
        IApproveTerm term = codeTermMap.get(code);
        if (term == null) {
            throw new IllegalArgumentException("Term: " + code
                    + " not configurable!");
        }
        return term.getDefaultText();
    }

}
