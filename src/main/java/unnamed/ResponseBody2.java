/*
 * Abstract closeable response body that exposes its length, content type, an optional extra (null
 * unless overridden) and a byte source, plus a factory for an empty body.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody2 implements Closeable {
	
	/**
	 * Builds a zero-length body: the empty string is written into a fresh buffer, so size is 0,
	 * and no content type is set.
	 */
	public static final BufferedBody emptyBody() {
		Charset charset = CharsetConstants.DEFAULT;
		OutputTarget buffer = new OutputTarget();
		charset.getClass();
		String string = "";
		int endIndex = string.length();
		if (endIndex < 0) {
			throw new IllegalArgumentException(TextBuilders.joinAround(0, "endIndex > string.length: ", " > ").append(string.length()).toString());
		}
		if (charset.equals(CharsetConstants.DEFAULT)) {
			buffer.writeText(0, endIndex, string);
		} else {
			byte[] bytes = string.substring(0, endIndex).getBytes(charset);
			bytes.getClass();
			buffer.write(bytes, 0, bytes.length);
		}
		long size = buffer.size;
		return new BufferedBody(null, size, buffer, (byte) 1);
	}
	
	public abstract long contentLength();
	
	public abstract ContentType contentType();
	
	public AppUtils getExtra() {
		return null;
	}
	
	public abstract ByteInput source();
	
	
	@Override
	public void close() {
		ByteInput source = source();
		// Closing fetches the source from source() and closes it quietly, so errors while closing
		// are not thrown.
		HexUtils.closeQuietly(source);
	}
}
