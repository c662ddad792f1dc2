/*
 * Produces animation values from keyframes for a list-backed adapter, with kind picking the rule.
 * Kinds 0 and 1 yield an int between the keyframe's start and end values, or whatever
 * valueCallback returns when one is set. Any other kind returns the start value unchanged. Kind 1
 * also caches the unboxed ends in the keyframe, so later frames on the same keyframe skip
 * unboxing.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends ListBackedAdapter {
    public final byte kind;

    public KeyframeInterpolator(List list, byte kind) {
        super(list);
        this.kind = kind;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        switch (kind) {
            // Kinds 0 and 1 both go through interpolateInt, whose own switch tells them apart.
            case 0: return interpolateInt(keyframe, progress);
            case 1: return interpolateInt(keyframe, progress);
            default: return (KeyframeValue) keyframe.startValue;
        }
    }

    public int interpolateInt(Keyframe keyframe, float progress) {
        switch (kind) {
            case 0: {
                int result = 0;
                if (keyframe.startValue != null && keyframe.endValue != null) {
                    Integer startValue = (Integer) keyframe.startValue;
                    int startInt = startValue;
                    Integer endValue = (Integer) keyframe.endValue;
                    int endInt = endValue;
                    // When a callback is set, it alone decides the value, and progress is not
                    // passed to it here.
                    CompletionHolder callback = this.valueCallback;
                    if (callback != null) {
                        getInterpolatedProgress();
                        result = (Integer) callback.getValue(startValue, endValue);
                    } else {
                        // Progress is clamped first, so lerp never sees a value outside 0..1; for
                        // example, 1.4 is passed as 1.0 and -0.2 as 0.0.
                        result = ListUtils.lerp(MathUtils.clamp(progress, 0.0F, 1.0F), startInt, endInt);
                    }
                } else {
                    // If illegalState returns normally, the result stays 0.
                    Logger3.illegalState("Missing values for keyframe.");
                }
                return result;
            }
            default: {
                int result = 0;
                if (keyframe.startValue != null && keyframe.endValue != null) {
                    CompletionHolder callback = this.valueCallback;
                    if (callback != null) {
                        Object startValue = keyframe.startValue;
                        Object endValue = keyframe.endValue;
                        getInterpolatedProgress();
                        result = (Integer) callback.getValue(startValue, endValue);
                    } else {
                        // 784923401 marks a cached value that has not been filled in yet
                        int startInt = keyframe.startValueInt;
                        if (startInt == 784923401) {
                            startInt = (Integer) keyframe.startValue;
                            keyframe.startValueInt = startInt;
                        }

                        int endInt = keyframe.endValueInt;
                        if (endInt == 784923401) {
                            endInt = (Integer) keyframe.endValue;
                            keyframe.endValueInt = endInt;
                        }

                        PointF point = MathUtils.SHARED_POINT;
                        // Unlike kind 0, progress is not clamped and the float is truncated toward
                        // zero. With start 10, end 20 and progress 0.35 this gives 13.5, returned
                        // as 13; progress 1.5 gives 25.
                        result = (int) ((float) startInt + progress * (float) (endInt - startInt));
                    }
                } else {
                    Logger3.illegalState("Missing values for keyframe.");
                }
                return result;
            }
        }
    }
}
