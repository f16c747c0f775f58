/*
 * Returns batches of long or String values keyed by a prefix and a digit count.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;

/**
 * 移动单据审批自定义的生成唯一不重复的编码。
 */
public interface IPFMobileSequence {
	public long[] nextLongValue(String prefix,int digit) throws BusinessException;
	
    public String[] nextStringValue(String prefix, int digit,int length) throws BusinessException;
}
