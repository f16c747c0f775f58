/* Stand-in for the platform's decimal value type over BigDecimal. */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.math.BigDecimal;

public final class UFDouble implements Serializable, Comparable<UFDouble> {
	private static final long serialVersionUID = 1L;

	private final BigDecimal value;

	public UFDouble(String text) {
		this.value = new BigDecimal(text.trim());
	}

	public UFDouble(double value) {
		this.value = BigDecimal.valueOf(value);
	}

	public BigDecimal toBigDecimal() {
		return value;
	}

	public double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public int compareTo(UFDouble o) {
		return value.compareTo(o.value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UFDouble && ((UFDouble) o).value.compareTo(value) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(value.doubleValue());
	}

	@Override
	public String toString() {
		return value.toPlainString();
	}
}
