/*
 * Exposes one multipart part as a ContentSource. openStream picks the stream by part type and
 * decodes it when a charset resolves from the part's encoding. Content type and name fall back to
 * defaults when the part raises PartException. A holder wrapping the part is created lazily on
 * first request and then reused.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MultipartDataSource implements ContentSource {
  public PartBase part;
  public MultiActionListener cachedHolder;

  @Override
  public InputStream openStream() {
    try {
      final PartBase part = this.part;
      try {
        InputStream stream;
        if (part instanceof FormPart) {
          stream = ((FormPart) part).openStream();
        } else if (part instanceof FilePart) {
          stream = ((FilePart) part).openStream();
        } else {
          // Any part other than FormPart or FilePart fails here. This PartException becomes an
          // IOException with the same message and the original as its cause.
          throw new PartException("Unknown part");
        }
        String encoding = part.getEncoding();
        String charset = FormPart.resolveCharset(part, encoding);
        if (charset != null) {
          // The stream is cast to ByteArrayInputStream, so when a charset exists, any other stream
          // type throws ClassCastException.
          return ContentDecoder.decode((ByteArrayInputStream) stream, charset);
        }
        return stream;
      } catch (PartException e) {
        PartException partException = e;
        IOException iOException = new IOException(partException.getMessage());
        iOException.initCause(partException);
        throw iOException;
      }
    } catch (Throwable thrown) {
      // Every failure, including the wrapped IOException, propagates unchanged even though
      // openStream declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public String getContentType() {
    try {
      return this.part.getContentType();
    } catch (PartException unused) {
      // A part that cannot report its type is treated as generic binary content.
      return "application/octet-stream";
    }
  }

  @Override
  public String getName() {
    try {
      // Only form parts have a name; file parts and failures both give an empty string.
      return this.part instanceof FormPart ? FormPart.partName((FormPart) this.part) : "";
    } catch (PartException unused) {
      return "";
    }
  }

  /**
   * Synchronized so that concurrent callers share one holder. The holder keeps the part that was
   * current at the first call and does not follow later changes to part.
   */
  public synchronized MultiActionListener getCachedHolder() {
    MultiActionListener holder = this.cachedHolder;
    if (holder == null) {
      MultiActionListener created = new MultiActionListener((byte) 8);
      created.target = this.part;
      holder = created;
      this.cachedHolder = created;
    }
    return holder;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
