/*
 * Adapts one arbitrary business object to the print framework's metadata data source interface.
 * The object passed to the constructor is the only data exposed, and getMDObjects returns it as a
 * single element. Every expression-based query answers null or false, so this data source offers
 * nothing by expression.
 */
package nc.vo.wfengine.pub;

import nc.ui.pub.print.IMetaDataDataSource;

public class WorkItemMsgDefaultDataSource implements IMetaDataDataSource {

    private static final long serialVersionUID = -1316422423486510946L;

    /**
     * 业务对象
     */
    private Object busiObj = null;

    /**
     * 转化类的构造函数
     * 
     * @param busiObj
     *            业务对象
     */
    public WorkItemMsgDefaultDataSource(Object busiObj) {
        this.busiObj = busiObj;
    }

    @Override
    public boolean isNumber(String itemExpress) {
        return false;
    }

    @Override
    public String getModuleName() {
        return null;
    }

    @Override
    public String[] getItemValuesByExpress(String itemExpress) {
        return null;
    }

    @Override
    public String[] getDependentItemExpressByExpress(String itemExpress) {
        return null;
    }

    @Override
    public String[] getAllDataItemNames() {
        return null;
    }

    @Override
    public String[] getAllDataItemExpress() {
        return null;
    }

    @Override
    public Object[] getMDObjects() {
        // A new one-element array is built on each call; a null business object yields an array
        // holding null, not an empty array.
        return new Object[] { this.busiObj };
    }

}
