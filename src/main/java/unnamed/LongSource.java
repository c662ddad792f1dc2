/*
 * Describes a timeline source that reports an offset and can seek to a position, returning a long.
 */
package unnamed;

public interface LongSource extends TimelineSource {
   long getOffset();

   long seek(long position);
}
