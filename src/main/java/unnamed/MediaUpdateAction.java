/*
 * A Function1 whose kind chooses its job. Kinds 0 and 1 take an SqlDatabase and write value into
 * the date_taken or the video_duration column of media rows whose full_path equals payload. Any
 * other kind takes a CanvasScope and fills a rounded rectangle sized from an AnimatedValue
 * fraction of the canvas. Every path returns Unit, and any throwable escapes unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MediaUpdateAction implements Function1 {

    public final byte kind;
    public final long value;
    public final Object payload;

    /**
     * Kinds 0 and 1: payload is the file path to match and value the number to store.
     */
    public MediaUpdateAction(long value, String payload, byte kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Kind 2: payload is the animated fraction and value is passed as the first argument of
     * fillRoundRect.
     */
    public MediaUpdateAction(AnimatedValue animatedValue, long j) {
        this.kind = 2;
        this.payload = animatedValue;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String argument = (String) this.payload;
                    SqlDatabase database = (SqlDatabase) obj;
                    // COLLATE NOCASE lets a path that differs only in letter case match; a path
                    // matching no row updates nothing and raises no error.
                    SqlStatement supportSQLiteStatement = database.prepare("UPDATE media SET date_taken = ? WHERE full_path = ? COLLATE NOCASE");
                    try {
                        // Bind indexes start at 1: value fills the first placeholder and the path
                        // the second.
                        supportSQLiteStatement.bindLong(1, (long) this.value);
                        supportSQLiteStatement.bindText(2, argument);
                        supportSQLiteStatement.step();
                    } finally {
                        supportSQLiteStatement.close();
                    }
                    break;
                case 1:
                    String argument2 = (String) this.payload;
                    SqlDatabase database2 = (SqlDatabase) obj;
                    SqlStatement supportSQLiteStatement2 = database2.prepare("UPDATE media SET video_duration = ? WHERE full_path = ? COLLATE NOCASE");
                    try {
                        supportSQLiteStatement2.bindLong(1, (long) this.value);
                        supportSQLiteStatement2.bindText(2, argument2);
                        supportSQLiteStatement2.step();
                    } finally {
                        supportSQLiteStatement2.close();
                    }
                    break;
                default:
                    CanvasScope scope = (CanvasScope) obj;
                    AnimatedValue animatedValue = (AnimatedValue) this.payload;
                    // The fraction is read on every invoke, so the drawn size follows the
                    // animation.
                    float floatValue = ((Number) animatedValue.getValue()).floatValue();
                    // Only the first component is scaled. For a canvas 200 wide and 100 tall at
                    // fraction 0.5, packSize gets 50 and 200, and the corners use radius 4 on both
                    // axes.
                    long a = AnimatorFactory.packSize((float) PackedSize.getHeightImpl(scope.getSize()) * floatValue, (float) PackedSize.getWidthImpl(scope.getSize()));
                    scope.fillRoundRect(this.value, OffsetDefaults.ORIGIN, a, AnimatorFactory.packSize(4.0f, 4.0f), ByteConstant.DEFAULT);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line compile
            // as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and a checked throwable leaves
        // without being wrapped.
        throw (T) thrown;
    }
}
