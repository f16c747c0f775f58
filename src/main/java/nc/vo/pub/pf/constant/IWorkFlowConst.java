/*
 * Declares no constants or methods of its own.
 */
package nc.vo.pub.pf.constant;

public interface IWorkFlowConst  {
    
}
