/* Stand-in for the platform's user picker model grouped by class (table sm_user); the grouping belongs to the window, which is not modelled. */
package nc.ui.bd.ref.busi;

public class UserWithClassRefModel extends UserDefaultRefModel {

	/** Function permissions are not modelled here: every user is listed. */
	public void setAuthControl(boolean authControl) {
	}
}
