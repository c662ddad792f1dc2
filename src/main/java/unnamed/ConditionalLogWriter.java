/*
 * Writes each message either through the parent composer's write or, when forwardToParent is
 * false, straight to the wrapped writer's writeRaw, which bypasses the parent's handling.
 */
package unnamed;

public final class ConditionalLogWriter extends TextComposer {
    public final boolean forwardToParent;

    public ConditionalLogWriter(TextWriter delegate, boolean forwardToParent) {
        super(delegate);
        this.forwardToParent = forwardToParent;
    }

    @Override
    public final void write(String message) {
        if (this.forwardToParent) {
            super.write(message);
        } else {
            ((TextWriter) this.writer).writeRaw(message);
        }
    }
}
