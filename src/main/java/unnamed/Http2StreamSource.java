/*
 * Reads one stream's bytes out of readBuffer, using the w23 object as the lock and wait monitor
 * shared with whatever fills that buffer. s0 blocks until data, a finished flag or an error is
 * present, then copies at most byteCount bytes. It adds them to the read total and reports
 * unreported bytes once they reach half of stream.b.p.a(). close marks the source closed, discards
 * buffered bytes, wakes waiting readers and reports the discarded count. A closed source makes
 * later reads throw "stream closed".
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class Http2StreamSource implements q96 {
	public boolean closed;
	public final w23 connection;
	public final long streamId;
	public boolean finished;
	public final sd0 buffer;
	public final sd0 readBuffer;

	public Http2StreamSource(w23 connection, long streamId, boolean finished) {
		this.connection = connection;
		this.streamId = streamId;
		this.finished = finished;
		this.buffer = new sd0();
		this.readBuffer = new sd0();
	}

	@Override
    public final void close() {
		w23 stream = connection;
		long j;
		// Under the monitor, the closed flag is set, the size taken and the buffer emptied, and
		// notifyAll wakes any reader blocked in s0 so it sees closed and throws.
		synchronized (stream) {
			closed = true;
			sd0 outbuffer = readBuffer;
			j = outbuffer.b_3;
			outbuffer.b();
			stream.notifyAll();
		}
		// Discarded bytes are reported to connection.b outside the lock, and only when some were
		// buffered.
		if (j > 0) {
			w23 currentStream = connection;
			byte[] bytes = n47.a;
			currentStream.b.f(j);
		}
		connection.a();
	}

	@Override
    public final et6 k() {
		return connection.k;
	}

	@Override
    public final long s0(sd0 sink, long j) {
		try {
			sink.getClass();
			// A negative byteCount goes to Logger3.illegalArgument instead of reading.
			if (j >= 0) {
				while (true) {
					w23 stream = connection;
					IOException iOException;
					boolean waited;
					long j2;
					synchronized (stream) {
						// stream.k.h() before each pass and stream.k.k() in the finally bracket
						// every pass, including ones that wait or throw. k is the same object that
						// k() returns.
						stream.k.h();
						try {
							int i2;
							synchronized (stream) {
								i2 = stream.m;
							}
							iOException = null;
							// An error counts only when code m is nonzero and this side is not
							// finished. The stored exception n is preferred, and otherwise a we6
							// is built from m.
							if (i2 != 0 && !finished) {
								iOException = stream.n;
								if (iOException == null) {
									int i;
									synchronized (stream) {
										i = stream.m;
									}
									if (i == 0) {
										throw null;
									}
									iOException = new we6(i);
								}
							}
							if (this.closed) {
								throw new IOException("stream closed");
							}
							sd0 source = readBuffer;
							long j3 = source.b_3;
							waited = false;
							// Buffered bytes are returned even when an error is pending; the error
							// is thrown only once the buffer is empty.
							if (j3 > 0) {
								j2 = source.s0(sink, Math.min(j, j3));
								long j4 = stream.c + j2;
								stream.c = j4;
								long j5 = j4 - stream.d;
								// Example: with p.a() at 65536 the threshold is 32768. A total c
								// of 40000 against a reported d of 0 gives 40000, so it is
								// reported and d becomes 40000. No report is sent while an error
								// is pending.
								if (iOException == null && j5 >= stream.b.p.a() / 2) {
									stream.b.q(stream.a, j5);
									stream.d = stream.c;
								}
							} else {
								if (!finished && iOException == null) {
									try {
										// wait releases the monitor until a writer or close calls
										// notify. Afterwards the loop starts over and checks
										// closed, error and data again.
										stream.wait();
										waited = true;
									} catch (InterruptedException e) {
										Thread.currentThread().interrupt();
										throw new InterruptedIOException();
									}
								}
								j2 = -1;
							}
						} finally {
							stream.k.k();
						}
					}
					if (waited) {
						continue;
					}
					if (j2 != -1) {
						return j2;
					}
					if (iOException != null) {
						throw iOException;
					}
					return -1L;
				}
			}
			Logger3.illegalArgument(StringFormatter2.prefixed(j, "byteCount < 0: "));
			return 0L;
		} catch (Throwable undeclared) {
			// Checked exceptions such as IOException are rethrown as they are through sneakyThrow,
			// since s0 declares none.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
