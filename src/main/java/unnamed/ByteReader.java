package unnamed;

public interface ByteReader
{
	int read(byte[] bytes, int off, int len);

	/** The next byte, unsigned; at the end of the input an EndOfStreamException. */
	default short readUInt8() throws java.io.IOException {
		byte[] one = new byte[1];
		if (read(one, 0, 1) != 1) {
			throw new EndOfStreamException();
		}
		return (short) (one[0] & 0xFF);
	}

	/** The next two bytes as an unsigned big-endian number. */
	default int readUInt16() throws java.io.IOException {
		return (readUInt8() << 8) | readUInt8();
	}

	/** Skips up to count bytes by reading them; returns how many were skipped. */
	default long skip(long count) throws java.io.IOException {
		byte[] buffer = new byte[(int) Math.min(Math.max(count, 0L), 4096L)];
		long skipped = 0L;
		while (skipped < count) {
			int read = read(buffer, 0, (int) Math.min(buffer.length, count - skipped));
			if (read <= 0) {
				break;
			}
			skipped += read;
		}
		return skipped;
	}
}
