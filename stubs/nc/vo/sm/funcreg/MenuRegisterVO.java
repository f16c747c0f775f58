/* Stand-in for the platform's menu record (table sm_menuregister): a menu and whether it is the enabled one. */
package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

public class MenuRegisterVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_menu;
	private String menucode;
	private UFBoolean isenable;

	@Override
	public String getPKFieldName() {
		return "pk_menu";
	}

	@Override
	public String getTableName() {
		return "sm_menuregister";
	}

	public String getPk_menu() {
		return pk_menu;
	}

	public void setPk_menu(String pk_menu) {
		this.pk_menu = pk_menu;
	}

	public String getMenucode() {
		return menucode;
	}

	public void setMenucode(String menucode) {
		this.menucode = menucode;
	}

	public UFBoolean getIsenable() {
		return isenable;
	}

	public void setIsenable(UFBoolean isenable) {
		this.isenable = isenable;
	}
}
