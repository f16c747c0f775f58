package nc.vo.wfengine.core.activity;

/**
* Implementation is implemented by every concrete implementation
* specification.
* 
* @see Activity
 */
public interface Implementation
{
}
