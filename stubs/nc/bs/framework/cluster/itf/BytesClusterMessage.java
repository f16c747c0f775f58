/* Stand-in for the platform's cluster message carrying bytes. */
package nc.bs.framework.cluster.itf;

public class BytesClusterMessage extends ClusterMessage {
	private static final long serialVersionUID = 1L;

	private byte[] bytes;

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
