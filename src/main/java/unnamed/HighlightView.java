package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * The dimmed cover of a TargetHighlightLayout with a clear hole over {@link #bounds}; the cover
 * fades in as {@link #revealProgress} goes from 0 to 1.
 */
public final class HighlightView extends View {
    private static final int COVER_ALPHA = 0x99;

    public final RectF bounds = new RectF();
    public float revealProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path hole = new Path();

    public HighlightView(Context context) {
        super(context);
        paint.setColor(0xFF000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hole.reset();
        hole.setFillType(Path.FillType.EVEN_ODD);
        hole.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        hole.addRect(bounds, Path.Direction.CW);
        paint.setAlpha((int) (COVER_ALPHA * revealProgress));
        canvas.drawPath(hole, paint);
    }
}
