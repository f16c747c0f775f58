package nc.vo.sm.flowcharticon;

import java.util.ArrayList;

import javax.swing.ImageIcon;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * An icon record. Its primary key and pk_flowchart_icon are the same field.
 */
public class FlowchartIconVO extends ValueObject {
    public String m_pk_flowchart_icon;
    public String m_name;
    public String m_productID;

    /**
     * <p>取得对应属性 productID - 产品编号 的值。 <p>
     * @return String 此属性的值
     */
    public String getProductID ()
    {
        return m_productID;
    }
    
    /**
     * <p>设置对应属性 productID - 产品编号 的值。 <p>
     * @param newProductID String 此属性的新值
     */
    public void setProductID (String newProductID)
    {
        m_productID = newProductID;
    }
/**
 * FlowchartIconVO 构造子注解。
 */
public FlowchartIconVO() {
	super();
}
/**
 * FlowchartIconVO 构造子注解。
 */
public FlowchartIconVO(String newPk_flowchart_icon) {

	super();

	m_pk_flowchart_icon = newPk_flowchart_icon;
}
/**
 * 复制对象。
 * @return nc.vo.sm.flowcharticon.FlowchartIconVO
 */
public Object clone() {

	// Nothing beyond super.clone is copied here, including the icon bytes and the cached icon.
	Object o = super.clone();
	FlowchartIconVO flowchartIcon = (FlowchartIconVO)o;
		
	return flowchartIcon;
}
/**
 * 返回实体名称。
 * @return java.lang.String
 */
public String getEntityName() {
    return "FlowchartIcon"; 
}
/**
 * <p>返回主键值。 <p>
 * @return java.lang.String
 */
public String getPrimaryKey()
{
	return m_pk_flowchart_icon;
}
/**
 * <p>设置主键值。 <p>
 * @param newPk_flowchart_icon String
 */
public void setPrimaryKey(String newPk_flowchart_icon)
{
	m_pk_flowchart_icon = newPk_flowchart_icon;
}
/**
 * 访问属性m_pk_flowchart_icon的方法。
 * @return java.lang.String
 */
public String getPk_flowchart_icon() {
	return m_pk_flowchart_icon;
}
/**
 * 访问属性m_name的方法。
 * @return java.lang.String
 */
public String getName() {
	return m_name;
}
/**
 * 设置属性m_pk_flowchart_icon的方法。
 * @param newPk_flowchart_icon java.lang.String
 */
public void setPk_flowchart_icon(String newPk_flowchart_icon) {
	m_pk_flowchart_icon = newPk_flowchart_icon;
}
/**
 * 设置属性m_name的方法。
 * @param newName java.lang.String
 */
public void setName(String newName) {
	m_name = newName;
}
/**
 * 检验数据的合法性。
 */
public void validate() throws ValidationException
{
	// Only the key is required; name and product id may be null.
	ArrayList errFields = new ArrayList();	
	if (m_pk_flowchart_icon == null)	
		errFields.add(new String("m_pk_flowchart_icon"));

	StringBuffer message = new StringBuffer();
	message.append(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
	// The message is a prefix, then the missing field names joined by a separator. With one field,
	// it is the prefix plus "m_pk_flowchart_icon".
	if (errFields.size() > 0) {
		String[] temp = (String[]) errFields.toArray(new String[0]);
		message.append(temp[0]);
		for (int i = 1; i < temp.length; i++) {
			message.append(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","ComponentVO-000001"));
			message.append(temp[i]);
		}
		throw new nc.vo.pub.NullFieldException(message.toString());
	}
}
public byte[] m_IconBytes = null;

//ImageIcon对象
private ImageIcon m_imageIcon = null;

/**
 * 获得图标字节数组
 *
 * @return byte[]
 */
public byte[] getIconBytes() {
	return m_IconBytes;
}
/**
 * 该类库组件的图标对象
 *
 * @return javax.swing.ImageIcon
 */
public ImageIcon getImageIcon() {
	// The icon is built once from the bytes and cached. setIconBytes does not clear it, so later
	// calls return the first icon.
	if(m_imageIcon==null)
		m_imageIcon = new ImageIcon(getIconBytes());
	
	return m_imageIcon;
}
/**
 * 设置图标字节数组
 *
 * @param newIconBytes byte[]
 */
public void setIconBytes(byte[] newIconBytes) {
	m_IconBytes = newIconBytes;
}
public String toString(){
	// Returns the name, which may be null.
	return this.getName();
}
}
