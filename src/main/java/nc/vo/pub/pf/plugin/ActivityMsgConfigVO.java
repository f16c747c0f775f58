/*
 * Carries the message settings for one workflow activity: integer condition and type codes, a
 * message template code, a receiver string, and check and push flags. Each accessor passes its
 * value through unchanged with no range checks, and validate never throws.
 */
package nc.vo.pub.pf.plugin;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

public class ActivityMsgConfigVO extends ValueObject {

  public int getCondition() {
    return condition;
  }
  public void setCondition(int condition) {
    this.condition = condition;
  }

  public int getType() {
    return type;
  }
  public void setType(int type) {
    this.type = type;
  }

  public String getMsgTempcode() {
    return msgTempcode;
  }
  public void setMsgTempcode(String msgTempcode) {
    this.msgTempcode = msgTempcode;
  }

  public String getReceiver() {
    return receiver;
  }
  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public boolean isNeedCheck() {
    return needCheck;
  }
  public void setNeedCheck(boolean needCheck) {
    this.needCheck = needCheck;
  }

  public boolean isPushable() {
    return pushable;
  }
  public void setPushable(boolean pushable) {
    this.pushable = pushable;
  }

  /**
   * 没有对应的实体名，返回null
   */
  @Override
public String getEntityName() {
    return null;
  }

  /**
   * 目前没有校验
   */
  @Override
public void validate() throws ValidationException {
  }

  /**
   * Both int codes start at 0 and both strings start null until a setter runs.
   */
  private int condition;
  private int type;
  private String msgTempcode;
  private String receiver;
  private boolean needCheck;
  /**
   * The explicit false matches the default; needCheck also starts false.
   */
  private boolean pushable=false;
}
