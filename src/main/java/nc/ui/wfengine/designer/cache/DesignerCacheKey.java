/*
 * Builds cache key strings for one workflow definition by appending its pk to a fixed prefix, with
 * one key each for timestamp, creator, create date and org.
 */
package nc.ui.wfengine.designer.cache;

public class DesignerCacheKey {
    private static final String TS_PREFIX = "pub_wf_def_ts";
    private static final String CREATOR_PREFIX = "pub_wf_def_creator";
    private static final String CREATE_DATE_PREFIX = "pub_wf_def_createdate";
    private static final String PK_ORG_PREFIX = "pub_wf_def_pk_org";
    private String pk_wf_def = null;

    public DesignerCacheKey(String pk_wf_def) {
        // A null pk is kept, and each key then ends in the text null, for example
        // pub_wf_def_tsnull.
        this.pk_wf_def = pk_wf_def;
    }

    public String getTsKey() {
        return "pub_wf_def_ts" + this.pk_wf_def;
    }

    public String getCreatorKey() {
        return "pub_wf_def_creator" + this.pk_wf_def;
    }

    public String getCreateDateKey() {
        return "pub_wf_def_createdate" + this.pk_wf_def;
    }

    public String getPk_orgKey() {
        return "pub_wf_def_pk_org" + this.pk_wf_def;
    }
}
