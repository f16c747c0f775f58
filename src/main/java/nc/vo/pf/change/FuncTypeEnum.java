/*
 * Enumerates function types with fixed integer codes, turns codes back into constants, and gives
 * each constant a localized display text.
 */
package nc.vo.pf.change;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 功能类型
 */
public enum FuncTypeEnum {
    /**
     * Declaration order differs from the codes: ALL is 2, BILLFUNC 0, SPLITFUNC 1, so use getValue
     * rather than ordinal().
     */
    ALL(2), BILLFUNC(0), SPLITFUNC(1);

    private int val = 0;

    private FuncTypeEnum(int value) {
            this.val = value;
    }

    /**
     * 取得对应的整型值
     *
     * @return int
     */
    public int getValue() {
            return this.val;
    }

    /**
     * 根据整型值获得具体的枚举，未知值按 BILLFUNC 处理
     *
     * @param value
     * @return 对应的枚举
     */
    public static FuncTypeEnum valueOf(int value) {
    	// Any code other than 1 or 2, such as 0, -1 or 7, yields BILLFUNC.
    	if (value ==1)
    		 return SPLITFUNC;
    	 if (value ==2)
         	return ALL;
    	 return BILLFUNC;
    }

    /**
     * Picks the resource text by the stored code, with BILLFUNC as the fall-through.
     */
    public String toString() {
    	if (this.val ==1)
       	 return NCLangRes4VoTransl.getNCLangRes()
				.getStrByID("102220", "FuncTypeEnum-0002");
		 if (this.val ==2)
				 return nc.vo.ml.NCLangRes4VoTransl.getNCLangRes()
				    .getStrByID("101202", "FuncTypeEnum-0000");
		 return NCLangRes4VoTransl.getNCLangRes()
				.getStrByID("102220", "FuncTypeEnum-0001");
	}
}
