/* Stand-in for the platform's base value object: cloneable, serializable, with a validate hook that subclasses fill. */
package nc.vo.pub;

import java.io.Serializable;

public abstract class ValueObject implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;

	public String getEntityName() {
		return getClass().getSimpleName();
	}

	public void validate() throws ValidationException {
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
