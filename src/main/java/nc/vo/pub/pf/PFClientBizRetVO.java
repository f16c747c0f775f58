/*
 * Carries what a client-side business call reports back: whether the pass, no-pass and reject
 * buttons show, an optional hint message, and whether the later flow should stop; the fields have
 * only plain getters and setters.
 */
package nc.vo.pub.pf;

import java.io.Serializable;

/**
 * 描述了调用UI侧业务类的返回信息，比如控制哪些按钮显示等
 */
public class PFClientBizRetVO implements Serializable {
	/**
	 * The show flags start true and the stop flag starts false, so an untouched instance shows
	 * every button and lets the flow go on.
	 */
	private boolean isShowPass = true;
	private boolean isShowNoPass = true;
	private boolean isShowReject = true;
	private String hintMessage = null;
	/*
	 *  是否终止后续的执行流程
	 */
	private boolean isStopFlow = false;
	public boolean isShowPass() {
		return isShowPass;
	}
	public boolean isShowNoPass() {
		return isShowNoPass;
	}
	public boolean isShowReject() {
		return isShowReject;
	}
	public void setShowPass(boolean isShowPass) {
		this.isShowPass = isShowPass;
	}
	public void setShowNoPass(boolean isShowNoPass) {
		this.isShowNoPass = isShowNoPass;
	}
	public void setShowReject(boolean isShowReject) {
		this.isShowReject = isShowReject;
	}
	public String getHintMessage() {
		return hintMessage;
	}
	public void setHintMessage(String hintMessage) {
		this.hintMessage = hintMessage;
	}
	public boolean isStopFlow() {
		return isStopFlow;
	}
	public void setStopFlow(boolean isStopFlow) {
		this.isStopFlow = isStopFlow;
	}
}
