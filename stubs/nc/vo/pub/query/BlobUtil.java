/* Stand-in for the platform's blob helper: objects to and from their Java serialized bytes. */
package nc.vo.pub.query;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class BlobUtil {
	public static Object convert(byte[] bytes) {
		if (bytes == null)
			return null;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException("not a serialized object: " + e.getMessage(), e);
		}
	}

	public static byte[] convert(Object obj) {
		if (obj == null)
			return null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(obj);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot serialize " + obj.getClass().getName() + ": " + e.getMessage(), e);
		}
		return bytes.toByteArray();
	}
}
