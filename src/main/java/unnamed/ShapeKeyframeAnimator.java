/*
 * Interpolates between two ShapeData keyframes and turns the result into an android Path. The
 * curve list of a single reused ShapeData is resized to the smaller of the two keyframes' curve
 * counts. The initial point and each curve's two control points and vertex are then interpolated
 * by keyframe progress. Finally the cached path is rebuilt from those curves, using a straight
 * line where a segment's control points sit on its ends and a cubic otherwise. The returned Path
 * is the same object on every call, so its contents change when the next frame is computed.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimator extends BaseKeyframeAnimation {
  /**
   * The shape and path are reused across calls to avoid allocating new ones each frame, so callers
   * must copy the result if they need to keep it.
   */
  public final ShapeData currentShape = new ShapeData();
  public final Path path = new Path();

  public ShapeKeyframeAnimator(List list) {
    super(list);
  }

  @Override
  public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
    ShapeData shapeStart = (ShapeData) keyframe.startValue;
    ShapeData shapeEnd = (ShapeData) keyframe.endValue;
    ShapeData currentShape = this.currentShape;
    ArrayList curves = currentShape.curves;
    if (currentShape.initialPoint == null) {
      currentShape.initialPoint = new PointF();
    }
    ArrayList startCurves = shapeStart.curves;
    // The result is closed if either keyframe is closed, even part-way through the transition.
    currentShape.closed = shapeStart.closed || shapeEnd.closed;
    ArrayList endCurves = shapeEnd.curves;
    // Mismatched counts only log a warning. Extra curves on the longer side are then ignored by
    // using the smaller count.
    if (startCurves.size() != endCurves.size()) {
      WarningLog.warn("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: "
          + endCurves.size());
    }
    int points = Math.min(startCurves.size(), endCurves.size());
    // For example, with 5 start curves, 4 end curves and 6 cached curves, points is 4, so two
    // curves are removed from the end. With 2 cached curves, two new ones are added instead.
    if (curves.size() < points) {
      for (int i = curves.size(); i < points; i++) {
        curves.add(new CurveSegment());
      }
    } else if (curves.size() > points) {
      for (int i = curves.size() - 1; i >= points; i--) {
        curves.remove(curves.size() - 1);
      }
    }
    PointF startInitialPoint = shapeStart.initialPoint;
    PointF endInitialPoint = shapeEnd.initialPoint;
    float initialX = MathHelper.lerp(startInitialPoint.x, endInitialPoint.x, keyframeProgress);
    float initialY = MathHelper.lerp(startInitialPoint.y, endInitialPoint.y, keyframeProgress);
    PointF initialPoint = currentShape.initialPoint;
    if (initialPoint == null) {
      initialPoint = new PointF();
      currentShape.initialPoint = initialPoint;
    }
    initialPoint.set(initialX, initialY);
    // Each cached curve's three points are interpolated independently from the matching start and
    // end curves at the same index.
    for (int i = curves.size() - 1; i >= 0; i--) {
      CurveSegment startCurve = (CurveSegment) startCurves.get(i);
      CurveSegment endCurve = (CurveSegment) endCurves.get(i);
      PointF startCp1 = startCurve.controlPoint1;
      PointF startCp2 = startCurve.controlPoint2;
      PointF startVertex = startCurve.vertex;
      PointF endCp1 = endCurve.controlPoint1;
      PointF endCp2 = endCurve.controlPoint2;
      PointF endVertex = endCurve.vertex;
      CurveSegment curve1 = (CurveSegment) curves.get(i);
      float cp1X = MathHelper.lerp(startCp1.x, endCp1.x, keyframeProgress);
      float cp1Y = MathHelper.lerp(startCp1.y, endCp1.y, keyframeProgress);
      curve1.controlPoint1.set(cp1X, cp1Y);
      CurveSegment curve2 = (CurveSegment) curves.get(i);
      float cp2X = MathHelper.lerp(startCp2.x, endCp2.x, keyframeProgress);
      float cp2Y = MathHelper.lerp(startCp2.y, endCp2.y, keyframeProgress);
      curve2.controlPoint2.set(cp2X, cp2Y);
      CurveSegment curve3 = (CurveSegment) curves.get(i);
      float vertexX = MathHelper.lerp(startVertex.x, endVertex.x, keyframeProgress);
      float vertexY = MathHelper.lerp(startVertex.y, endVertex.y, keyframeProgress);
      curve3.vertex.set(vertexX, vertexY);
    }
    Path path = this.path;
    path.reset();
    PointF start = currentShape.initialPoint;
    path.moveTo(start.x, start.y);
    // A shared static point, overwritten here, tracks the end of the previous segment so the
    // straight-line test can compare against it.
    PointF currentPoint = MathHelper.currentPoint;
    currentPoint.set(start.x, start.y);
    for (int i = 0; i < curves.size(); i++) {
      CurveSegment curve = (CurveSegment) curves.get(i);
      PointF cp1 = curve.controlPoint1;
      PointF cp2 = curve.controlPoint2;
      PointF vertex = curve.vertex;
      // Control points lying on the segment ends make it a straight line.
      if (cp1.equals(currentPoint) && cp2.equals(vertex)) {
        path.lineTo(vertex.x, vertex.y);
      } else {
        path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
      }
      // The pen position advances to this segment's vertex before the next segment is tested.
      currentPoint.set(vertex.x, vertex.y);
    }
    if (currentShape.closed) {
      path.close();
    }
    return path;
  }
}
