/*
 * A serializable operation whose invoke runs it and returns its result or throws.
 */
package nc.bs.pub.pf;

import java.io.Serializable;

/**
 * 
 * 功能描述：
 * 业务平台远程调用接口，提供执行另一个JVM的业务操作 
 * 
 */
public  interface IPFRemoteInvocation extends Serializable {
	
	public Object invoke() throws Exception;

}
