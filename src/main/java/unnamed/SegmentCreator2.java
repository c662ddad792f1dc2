/*
 * Exposes SegmentFactory.createSegment as a two-argument Kotlin function reference. invoke builds
 * a new ChannelSegment from a long id and the previous segment, carrying the previous segment's g
 * field forward.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class SegmentCreator2 extends FunctionReferenceBase implements Function2 {
    public static final SegmentCreator2 CREATE_SEGMENT;

    static {
        // Passes arity 2, the owner class, the name and the JVM signature to the
        // function-reference base.
        SegmentCreator2 segmentCreator2 = new SegmentCreator2(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
        CREATE_SEGMENT = segmentCreator2;
    }

    public SegmentCreator2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment defaultSegment = SegmentFactory.DEFAULT_SEGMENT;
        // The previous segment must be non-null and have a non-null g, or NullPointerException is
        // thrown; the last argument is always 0.
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.g), 0);
    }
}
