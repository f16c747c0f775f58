/*
 * A remote invocation that builds a display string from supervisor entries. Entries tagged "[U]"
 * are shown with the user's name, entries tagged "[R]" with the role's name, and other entries as
 * they are.
 */
package nc.vo.pf.remote;

import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.vo.sm.UserVO;
import nc.vo.uap.rbac.role.RoleVO;

public class SupervisorPropertyEditor_setShow implements IPFRemoteInvocation {

	public List<String> list = null;


	
	public SupervisorPropertyEditor_setShow(List<String> list) {
		super();
		this.list = list;
	}



	@Override
	public Object invoke() throws Exception {
		// Each entry is followed by a comma, so ["[U]u1","x"] gives "[U]Name,x," with a trailing
		// comma.
		StringBuffer sb = new StringBuffer();
		for(String value:list){
			if(value.startsWith("[U]")){
				// An id that no user matches gives a null uservo; the id itself is shown then.
				UserVO uservo=this.getUserService().getUser(value.substring("[U]".length()));
				sb.append("[U]");
				sb.append(uservo == null ? value.substring("[U]".length()) : uservo.getUser_name());
				sb.append(",");
			}
			else if(value.startsWith("[R]")){
				// Both tags are three characters long, so cutting at "[U]".length() also strips
				// "[R]". The rest is the role primary key.
				RoleVO rolevo = (RoleVO) NCLocator.getInstance().lookup(IUAPQueryBS.class).retrieveByPK(RoleVO.class, value.substring("[U]".length()));
				sb.append("[R]");
				// When no role is found, the role key is shown in place of the name.
				sb.append(rolevo == null ? value.substring("[U]".length()) : rolevo.getRole_name());
				sb.append(",");
			}
			else{
				// Untagged entries are copied unchanged.
				sb.append(value);
				sb.append(",");
			}
		}
		return sb.toString();
	}
	private IUserManageQuery getUserService(){
		return (IUserManageQuery) NCLocator.getInstance().lookup(IUserManageQuery.class.getName());
	}

}
