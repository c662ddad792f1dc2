/*
 * Reads four custom XML attributes of a view, a ratio, a mode, a span count and a radius, into
 * public fields; each field keeps its current value when its attribute is not set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {
    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.viewAttributes);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // Indices are positions in StyleableAttrs.viewAttributes; index 2 is not read.
            if(attr == 1){
                this.ratio = typedArray.getFloat(attr, this.ratio);
            }else if(attr == 0){
                this.mode = typedArray.getInt(attr, this.mode);
                int modeIndex = this.mode;
                // The raw XML integer is an index into ConstraintSetBuilder.modeValues, so a value
                // outside that array throws ArrayIndexOutOfBoundsException.
                this.mode = ConstraintSetBuilder.modeValues[modeIndex];
            }else if(attr == 4){
                this.spanCount = typedArray.getInt(attr, this.spanCount);
            }else if(attr == 3){
                this.radius = typedArray.getFloat(attr, this.radius);
            }
        }
        // recycle returns the TypedArray to the framework, so it must not be used afterwards.
        typedArray.recycle();
    }

    public float ratio;
    public int mode;
    public int spanCount;
    public float radius;
}
