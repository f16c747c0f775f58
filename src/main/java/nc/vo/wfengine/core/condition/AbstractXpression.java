/*
 * Keeps the expression text in one mutable field. toString returns that text unchanged, so it
 * gives null until a value is set.
 */
package nc.vo.wfengine.core.condition;

import java.io.Serializable;

/**
 * An expression of a condition held as its text.
 */
public abstract class AbstractXpression implements Xpression, Serializable {

	static final long serialVersionUID = 5286880357413911361L;

	private String value;

	public AbstractXpression() {
	}

	public AbstractXpression(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}
}
