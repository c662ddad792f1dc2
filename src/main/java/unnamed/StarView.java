/*
 * Draws a filled five-pointed star sized by the view's height, in white until setColor() changes
 * the paint. onMeasure forces the view square. onDraw rebuilds one path that is shared by all
 * instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class StarView extends View {

    public final Paint strokePaint = new Paint();
    public final static Path starPath = new Path();

    {
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float mRadiuS = (float) ((float) this.getMeasuredHeight() / 2);//方便取数据新建临时变量
        if (mRadiuS == 0) {
            return;
        }
        starPath.reset();//防叠加
        starPath.setFillType(Path.FillType.EVEN_ODD);

        float mRotR = 0.45F * mRadiuS;// 旋转参照圆的半径
        // Outer points lie on a circle of radius mRadiuS centered at (r, r), and inner points on a
        // circle of radius 0.45r. Points are 72 degrees apart, with the inner points offset by 36.
        // y is taken as 2r minus the value, so angle 0 points straight up. Example: a height of
        // 100 gives r = 50 and a first point of (50, 0).
        starPath.moveTo((float) (mRadiuS + mRadiuS * Math.sin(2 * Math.PI / 5 * 0)), mRadiuS * 2 - (float) (mRadiuS + mRadiuS * Math.cos(2 * Math.PI / 5 * 0)));
        // 循环画五角星
        starPath.lineTo((float) (mRadiuS + mRotR * Math.sin(2 * Math.PI / 5 / 2)), mRadiuS * 2 - (float) (mRadiuS + mRotR * Math.cos(2 * Math.PI / 5 / 2)));
        for (int i = 1; i < 5; i++) {
            starPath.lineTo((float) (mRadiuS + mRadiuS * Math.sin(2 * Math.PI / 5 * i)), mRadiuS * 2 - (float) (mRadiuS + mRadiuS * Math.cos(2 * Math.PI / 5 * i)));
            starPath.lineTo((float) (mRadiuS + mRotR * Math.sin(2 * Math.PI / 5 * i + 2 * Math.PI / 5 / 2)), mRadiuS * 2 - (float) (mRadiuS + mRotR * Math.cos(2 * Math.PI / 5 * i + 2 * Math.PI / 5 / 2)));
        }
        starPath.close();
        canvas.drawPath(starPath, strokePaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);//用于按钮在容器中长宽一致
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Taking the smaller size keeps the height-based radius inside the width.
        int size = Math.min(widthSize, heightSize);
        setMeasuredDimension(size, size);
    }

    /**
     * Invalidates the view so the star is redrawn in the new color.
     */
    public void setColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public StarView(Context context) {
        super(context);
    }
}
