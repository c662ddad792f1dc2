/*
 * Paints a half-transparent black disc fitted to the view's shorter side, then two diagonal
 * strokes crossing at its centre, reusing both paints from the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The close button drawn over an ad: a white cross on a translucent dark circle. */
public final class CloseButtonView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloseButtonView(Context context) {
        super(context);
        circlePaint.setColor(Color.argb(128, 0, 0, 0));
        crossPaint.setColor(Color.WHITE);
        // The stroke is 2 dp, so 6 px on a density-3 screen.
        crossPaint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2.0f;
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // In a 48 by 40 view the radius is 20, so each arm reaches 8 px from the centre along both
        // axes.
        float arm = radius * 0.4f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx + arm, cy - arm, cx - arm, cy + arm, crossPaint);
    }
}
