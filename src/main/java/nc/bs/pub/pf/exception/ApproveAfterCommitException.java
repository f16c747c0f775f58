package nc.bs.pub.pf.exception;

import nc.vo.pub.BusinessException;

/**
 * 该异常提供了比BusinessException多出一种当前单据状态。
 *
 */
public class ApproveAfterCommitException extends BusinessException {
  /**
   * Stays -1 unless the (int, String) constructor is used, so getState can tell "no state given"
   * apart from a real bill state.
   */
  private  int state=-1;

public ApproveAfterCommitException() {
	super();
}

/**
 * @param checkState 当前单据状态
 * @param message java.lang.String
 */
public ApproveAfterCommitException(int checkState ,String message) {
	super(message);
	state=checkState;
}

/**
 * @param message java.lang.String
 * @param cause java.lang.Throwable
 */
public ApproveAfterCommitException(String message, Throwable cause) {
	super(message, cause);
}

/**
 * @param message java.lang.String
 */
public ApproveAfterCommitException(String message) {
	super(message);
}

/**
 * @param cause java.lang.Throwable
 */
public ApproveAfterCommitException(Throwable cause) {
	super(cause);
}
/**
 * Returns -1 for every constructor except the one taking checkState.
 */
public int getState(){
	return state;			
}
}
