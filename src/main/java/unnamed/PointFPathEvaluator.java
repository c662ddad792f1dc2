/*
 * Keyframe evaluator that moves a point along a keyframe's path. With no path it returns the start
 * value. When a completion holder is set, it hands the start and end values to that holder.
 * Otherwise it measures the path and returns the point at fraction f of its length. The returned
 * PointF is one reused object, so callers must copy it to keep a value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PointFPathEvaluator extends ListBackedAdapter {
    public final PointF tempPoint = new PointF();
    public final float[] tempPosition = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * The keyframe whose path is loaded in pathMeasure. It is compared by reference to skip
     * re-measuring.
     */
    public PathKeyframe lastKeyframe;

    public PointFPathEvaluator(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final Object evaluate(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        CompletionHolder completion = this.completion;
        if (completion != null) {
            pathKeyframe.interpolator.getClass();
            Object startValue = pathKeyframe.startValue;
            Object endValue = pathKeyframe.endValue;
            currentProgress();
            return (PointF) completion.resolve(startValue, endValue);
        }
        PathKeyframe pathKeyframe2 = this.lastKeyframe;
        PathMeasure pathMeasure = this.pathMeasure;
        // Only re-measure the path when the keyframe changes
        if (pathKeyframe2 != pathKeyframe) {
            // forceClosed is false, so the path is measured as drawn, without joining its end back
            // to the start.
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        // Distance along the path. For example, a length of 200 with f of 0.25 gives 50.
        float length = pathMeasure.getLength() * f;
        float[] fArr = this.tempPosition;
        // No tangent is needed, so null is passed. The x and y position are written into
        // tempPosition.
        pathMeasure.getPosTan(length, fArr, null);
        float f2 = fArr[0];
        float f3 = fArr[1];
        PointF pointF2 = this.tempPoint;
        pointF2.set(f2, f3);
        return pointF2;
    }
}
