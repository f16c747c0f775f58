/* Stand-in for the workbench's personal registration service: a user's instant-messaging account. */
package fendetor.pubitf.platform.workbench;

public interface IIndividualReg {

	/** The instant-messaging account the user is bound to, or null when the user has none. */
	String openIM(String cuserid);
}
