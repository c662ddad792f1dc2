/*
 * Draws a rounded corner by adding a quarter arc from 180° to 270° to both the drawing and the
 * shadow operations. The arc sits inside a square whose side is 2 × interpolation ×
 * cornerTreatmentSize, and its end point is stored on the path.
 */
package unnamed;

public final class CornerArcShape extends CornerShape {
    
    @Override
    public final void applyCorner(CornerPath path, float cornerTreatmentSize, float interpolation) {
        path.reset(interpolation * cornerTreatmentSize, 180.0f, 90.0f);
        float f = 2.0f * interpolation * cornerTreatmentSize;
        ArcOperation arcTreatment = new ArcOperation(0.0f, 0.0f, f, f);
        arcTreatment.startAngle = 180.0f;
        arcTreatment.sweepAngle = 90.0f;
        path.operations.add(arcTreatment);
        ArcShadow arcTreatment2 = new ArcShadow(arcTreatment);
        path.connectShadow(180.0f);
        path.shadowOperations.add(arcTreatment2);
        path.endShadowAngle = 270.0f;
        // The centre and radius are both f/2. For size 10 and interpolation 1, f is 20, so the
        // centre and radius are both 10. At 270° this gives endX ≈ 10 and endY = 10 − 10 = 0.
        float center = ((f + 0.0f) * 0.5f);
        float radius = ((f - 0.0f) / 2.0f);
        path.endX = (((float) Math.cos(Math.toRadians(270.0d))) * radius) + center;
        path.endY = center + (radius * ((float) Math.sin(Math.toRadians(270.0d))));
    }
}
