/* Stand-in for the platform's kinds of document a user stands for (UserVO.base_doc_type). */
package nc.vo.sm.enumfactory;

public class UserIdentityTypeEnumFactory {
	/** the user is a person: pk_base_doc is a bd_psndoc key */
	public static final Integer TYPE_PERSON = Integer.valueOf(0);
}
