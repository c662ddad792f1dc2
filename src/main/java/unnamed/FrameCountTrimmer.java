package unnamed;

/**
 * Shortens a stack trace to at most 1024 frames by dropping frames in its middle: the first and the last 512
 * frames are kept. Traces that are short enough are returned as they are.
 */
public final class FrameCountTrimmer implements StackTraceTrimmer {
    public static final int MAX_FRAMES = 1024;

    public final byte kind;

    public FrameCountTrimmer(byte kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            return elements;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
