/* Stand-in for the platform's primary key generator: unique 20-character keys (4-character corp prefix, "ZZ", 14 base-36 digits of a rising counter). */
package nc.jdbc.framework.generator;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceGenerator {
	private static final AtomicLong COUNTER = new AtomicLong(System.currentTimeMillis() * 1000);

	public String generate(String corpPk) {
		String prefix = corpPk == null || corpPk.length() < 4 ? "0001" : corpPk.substring(0, 4);
		String seq = Long.toString(COUNTER.incrementAndGet(), 36).toUpperCase();
		return prefix + "ZZ" + "00000000000000".substring(seq.length()) + seq;
	}
}
