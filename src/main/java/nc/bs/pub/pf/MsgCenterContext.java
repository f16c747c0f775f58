package nc.bs.pub.pf;

/**
 * What a bill's message-centre callback tells about the bill's messages: their colour.
 */
public class MsgCenterContext {

	/**
	 * Left null unless the callback sets it.
	 */
	private String color;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
