package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a day header above the first item of each day in a list: the list leaves
 * {@link #headerHeight} pixels of room there and the header text is centered in it. With
 * {@link #pinned} the header of the top item's day stays at the top while its day scrolls by.
 */
public final class HeaderDecoration extends RecyclerView.ItemDecoration {
    public boolean pinned;
    public List items;
    public DateHeaderProvider headerProvider;
    public TextPaint textPaint;
    public Paint.FontMetrics fontMetrics;
    public int headerHeight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, headerProvider != null && headerProvider.isGroupStart(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (headerProvider == null || textPaint == null) {
            return;
        }
        textPaint.getFontMetrics(fontMetrics);
        float baselineOffset = (headerHeight - fontMetrics.bottom - fontMetrics.top) / 2f;
        float centerX = parent.getWidth() / 2f;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean start = headerProvider.isGroupStart(position);
            if (pinned && i == 0) {
                float top = 0;
                if (headerProvider.isGroupStart(position + 1)) {
                    top = Math.min(0, child.getBottom() - headerHeight);
                }
                canvas.drawText(headerProvider.headerFor(position), centerX, top + baselineOffset, textPaint);
            } else if (start) {
                float top = child.getTop() - headerHeight;
                canvas.drawText(headerProvider.headerFor(position), centerX, top + baselineOffset, textPaint);
            }
        }
    }
}
