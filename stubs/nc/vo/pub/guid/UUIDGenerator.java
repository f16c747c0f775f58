/* Stand-in for the platform's UUID generator: the node address it stamps into ids, drawn at random once. */
package nc.vo.pub.guid;

import java.security.SecureRandom;

public class UUIDGenerator {
	private static final UUIDGenerator INSTANCE = new UUIDGenerator();

	private final byte[] address = new byte[6];

	private UUIDGenerator() {
		new SecureRandom().nextBytes(address);
	}

	public static UUIDGenerator getInstance() {
		return INSTANCE;
	}

	public byte[] getDummyAddress() {
		return address.clone();
	}
}
