/* Stand-in for the platform's text in up to six languages (text, text2 ... text6). */
package nc.vo.pub.lang;

import java.io.Serializable;

public class MultiLangText implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String[] texts = new String[6];

	/** the index of the current language: the default language (0) here */
	public int getCurrLangIndex() {
		return 0;
	}

	/** index 0..5 for text ... text6 */
	public String getText(int index) {
		return texts[index];
	}

	public void setText(int index, String text) {
		texts[index] = text;
	}

	public String getText() {
		return texts[0];
	}

	public void setText(String text) {
		texts[0] = text;
	}

	public String getText2() {
		return texts[1];
	}

	public void setText2(String text) {
		texts[1] = text;
	}

	public String getText3() {
		return texts[2];
	}

	public void setText3(String text) {
		texts[2] = text;
	}

	public String getText4() {
		return texts[3];
	}

	public void setText4(String text) {
		texts[3] = text;
	}

	public String getText5() {
		return texts[4];
	}

	public void setText5(String text) {
		texts[4] = text;
	}

	public String getText6() {
		return texts[5];
	}

	public void setText6(String text) {
		texts[5] = text;
	}

	/** the text of the current language, "" when it has none */
	@Override
	public String toString() {
		String text = texts[getCurrLangIndex()];
		return text == null ? "" : text;
	}
}
