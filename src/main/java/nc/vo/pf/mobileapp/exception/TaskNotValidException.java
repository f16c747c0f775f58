/*
 * Business exception for an invalid task; the no-argument form takes its message from the
 * mobileapp language resources, while the other form passes the caller's message straight to
 * BusinessException.
 */
package nc.vo.pf.mobileapp.exception;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;

public class TaskNotValidException extends BusinessException {
  private static final long serialVersionUID = -5776944162859131156L;

  public TaskNotValidException() {
    this(NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp",
        "TaskNotValidException-000000"));
  }

  public TaskNotValidException(String message) {
    super(message);
  }

}
