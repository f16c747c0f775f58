/*
 * Value object for one web-service component: name, implementation, address, WSDL URI and
 * description. The getters and setters read and write these fields. ws_name serves as the key
 * field, and the class declares neither a table nor a parent key.
 */
package nc.vo.pub.ws;

import nc.vo.pub.SuperVO;

/**
 * 组件
 *
 */
public class WsComponentInfo extends SuperVO{

	private String ws_name;
	private String ws_impl;
	private String ws_address;
	private String ws_wsdluri;
	private String ws_description;
	public String getWs_name() {
		return ws_name;
	}
	public void setWs_name(String ws_name) {
		this.ws_name = ws_name;
	}
	public String getWs_impl() {
		return ws_impl;
	}
	public void setWs_impl(String ws_impl) {
		this.ws_impl = ws_impl;
	}
	public String getWs_address() {
		return ws_address;
	}
	public void setWs_address(String ws_address) {
		this.ws_address = ws_address;
	}
	public String getWs_wsdluri() {
		return ws_wsdluri;
	}
	public void setWs_wsdluri(String ws_wsdluri) {
		this.ws_wsdluri = ws_wsdluri;
	}
	/**
	 * Because the key field is ws_name, key-based SuperVO handling identifies a component by its
	 * name.
	 */
	@Override
	public String getPKFieldName() {

		return "ws_name";
	}

	public String getParentPKFieldName() {
		return null;
	}

	/**
	 * With no table name, the class names no database table for persistence.
	 */
	@Override
	public String getTableName() {
		return null;
	}
	public String getWs_description() {
		return ws_description;
	}
	public void setWs_description(String ws_description) {
		this.ws_description = ws_description;
	}

}
