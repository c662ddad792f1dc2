/*
 * Value type for one stack frame, made of program counter, symbol, file, offset and importance.
 * Equality, hashing and text are all built from these five fields. file may be null, but symbol is
 * dereferenced in equals and hashCode, so it must not be null.
 */
package unnamed;

public final class StackFrame extends FrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof StackFrame) {
                StackFrame frame = (StackFrame)((FrameBase)object);
                // file is compared null-safely, so two frames with no file still match when all
                // other fields agree.
                if (this.pc == frame.pc && this.symbol.equals(frame.symbol) && (this.file == null ? frame.file == null : this.file.equals(frame.file)) && this.offset == frame.offset && this.importance == frame.importance) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each field is XORed into a running value that is then multiplied by 1000003. Longs are
        // folded by XORing their high and low halves, so pc 0x100000005 contributes 5 ^ 1 = 4.
        int hash = (((int) (pc ^ pc >>> 32) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        hash = (hash ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003;
        long offset = this.offset;
        return this.importance ^ (hash ^ (int) (offset >>> 32 ^ offset)) * 1000003;
    }

    @Override
    public final String toString() {
        long pc = this.pc;
        StringBuilder builder = (new StringBuilder("Frame{pc=")).append(pc).append(", symbol=").append(this.symbol).append(", file=").append(this.file).append(", offset=").append(this.offset).append(", importance=");
        int importance = this.importance;
        // Ends the text with the importance and a closing brace.
        return StringFormatter2.appendInt(importance, "}", builder);
    }
}
