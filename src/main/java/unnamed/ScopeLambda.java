/*
 * A replay of one vector group's drawing: it captures every argument of MediaUtils2.drawSlider at
 * construction and, when invoked with a composer, makes the same call again, changing only the
 * flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the vector group of {@link MediaUtils2#drawSlider} again with the same arguments when its scope recomposes. */
public final class ScopeLambda extends FunctionBase implements Function2 {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ComposableContent content;
    public final int changed;

    public ScopeLambda(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, ComposableContent content, int changed) {
        super(2);
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument is the composer to draw with; the second is read as a number, but its
        // value is never used.
        d31 composer = (d31) first;
        ((Number) second).intValue();
        // The stored changed flags are passed on with their low bit set; every other argument is
        // the captured field, so the group draws again with the values of its first drawing.
        MediaUtils2.drawSlider(this.name, this.rotation, this.pivotX, this.pivotY, this.scaleX, this.scaleY,
                this.translationX, this.translationY, this.clipPathData, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
