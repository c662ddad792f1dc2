/*
 * Provides, as a Kotlin function reference to SemaphoreSegments.createSegment, a two-argument
 * factory that builds the next semaphore segment from an id and the previous segment.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
   /**
    * Single shared instance with arity 2, matching invoke's id and previous-segment arguments.
    */
   public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object prev) {
      // The id arrives boxed as a Number, and it and the previous segment go into a new segment
      // whose last argument is 0.
      long segmentId = ((Number) id).longValue();
      SemaphoreSegment previous = (SemaphoreSegment) prev;
      int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
      return new SemaphoreSegment(segmentId, previous, 0);
   }

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
