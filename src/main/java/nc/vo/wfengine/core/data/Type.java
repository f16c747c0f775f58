package nc.vo.wfengine.core.data;

/**
 * Root interface for all types
 * 
 */
public interface Type {
}
