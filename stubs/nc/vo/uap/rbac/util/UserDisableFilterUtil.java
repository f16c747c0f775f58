/* Stand-in for the platform's filter of users that cannot act: not enabled (enablestate set and other than 2), or past their disable date. */
package nc.vo.uap.rbac.util;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import nc.vo.sm.UserVO;

public class UserDisableFilterUtil {
	public static final int ENABLED = 2;

	public static UserVO[] filterDisableAndDisableDateUser(UserVO[] users) {
		String today = LocalDate.now().toString();
		List<UserVO> res = new ArrayList<UserVO>();
		for (UserVO u : users) {
			if (u != null && (u.getEnablestate() == null || u.getEnablestate().intValue() == ENABLED)
					&& (u.getDisabledate() == null || u.getDisabledate().trim().isEmpty()
							|| u.getDisabledate().compareTo(today) > 0))
				res.add(u);
		}
		return res.toArray(new UserVO[0]);
	}
}
