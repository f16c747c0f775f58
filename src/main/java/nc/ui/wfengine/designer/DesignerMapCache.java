/*
 * Keeps one shared map that any caller can fill and read by key through a single instance; there
 * is no removal, and the plain HashMap is not synchronized.
 */
package nc.ui.wfengine.designer;

import java.util.HashMap;
import java.util.Map;

/**
 * 该类现在已经废弃
 *
 */
@Deprecated
public class DesignerMapCache {
    public static final String EDITING_OBJECT = "editingObject";
    /**
     * Created when the class loads, so Instance() never returns null.
     */
    private static DesignerMapCache instance = new DesignerMapCache();
    private HashMap cache = new HashMap();

    private DesignerMapCache() {
    }

    public static DesignerMapCache Instance() {
        return instance;
    }

    public void put(Object key, Object value) {
        this.cache.put(key, value);
    }

    public void putAll(Map map) {
        this.cache.putAll(map);
    }

    public Object get(Object key) {
        return this.cache.get(key);
    }
}
