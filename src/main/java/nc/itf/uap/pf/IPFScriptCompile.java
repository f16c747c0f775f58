/*
 * Declares how per-bill-type action scripts are saved, looked up and compiled, keyed by action
 * code, approve status, status list and group.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow.BillactionVO;

public interface IPFScriptCompile {

    public void saveDefaultActionScript(String billType, BillactionVO[] actionvos)
            throws BusinessException;

    /**
     * @deprecated use {@link #saveActionScript2(String, String, String, String, String, String, String, String)} instead
     */
    @Deprecated
    public void saveActionScript(String billType, String actionCode, String approvestatus,
            String script, String approvestatuslist, String pk_group, String scriptClass)
            throws BusinessException;

    /**
     * Takes the same arguments as the deprecated saveActionScript, plus a trailing treeType.
     */
    public void saveActionScript2(String billType, String actionCode, String approvestatus,
    		String script, String approvestatuslist, String pk_group, String scriptClass, String treeType)
    		throws BusinessException;

    /**
     * Uses the save methods' key fields, without script, scriptClass and treeType, and returns the
     * stored script as a String.
     */
    public String queryActionScript(String billType, String actionCode, String approvestatus,
            String approvestatuslist, String pk_group) throws BusinessException;

    public void compileJavaFile(String billType, String script) throws BusinessException;

}
