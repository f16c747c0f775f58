package nc.bs.pub.pf;

/**
 * The comment below lists the fields a message center context is expected to carry.
 */
public interface IMessageCenterInfoCallBack {
	/*
	 * prodguid      产品guid         
	 * modulecode    模块编码        
	 * messagetype   消息类型        
	 * messagetitle  消息标题        
	 * messagecontent消息正文        
	 * billid        单据主键        
	 * pk            pub_message主键 
	 * tenantid      集团主键        
	 * usrsrc        消息发送方      
	 * sendtime      消息发送时间
	 * msgExtensionDataMap 消息扩展数据
	 */
	/**
	 * 作用：消息中心开发包接口 
	 * 
	 * @param pk_billtype -单据类型
	 * @return
	 */
	public MsgCenterContext getMsgCenterContext(String pk_billtype);
}
