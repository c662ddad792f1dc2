/*
 * Turns one-finger touches into an ordered list of grid cells and paints that list as dots joined
 * by a line. onTouchEvent maps each touch point through hitCell to a cell and passes it to
 * addCell, which keeps drawnCells and the selected matrix in step and tells the listeners. onDraw
 * reads the same state, plus the drawing flag and the last touch point, to paint dots and path. A
 * gesture must start with ACTION_DOWN, because move and up events are ignored while drawing is
 * false. viewMode and inStealthMode change only how the state is painted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import patternview.PatternListener;

/**
 * A 3 x 3 grid of dots on which a pattern is drawn with one finger. Each dot that the finger
 * passes is added once; a dot lying halfway between the last dot and the new one is added
 * first, so no dot can be skipped over. The PatternListeners in patternListeners hear about the
 * drawing.
 */
public class PatternLockView extends View implements PatternViewCheck {

    public static final int VIEW_MODE_CORRECT = 0;
    /**
     * Only this value changes the painting: drawPath and drawDots compare viewMode with it, so any
     * other mode draws like VIEW_MODE_CORRECT.
     */
    public static final int VIEW_MODE_WRONG = 2;

    private static final int DOT_COUNT = 3;

    /**
     * The joined dots in the order they were joined. Each cell appears at most once because
     * addCell checks selected first. Listeners get a copy of this list at ACTION_UP.
     */
    public final ArrayList<PatternCell> drawnCells = new ArrayList<>();
    public final ArrayList<PatternListener> patternListeners = new ArrayList<>();
    /**
     * Lookup by [row][column] of the cells in drawnCells. addCell and clearPattern change both
     * together; the list and the matrix must never disagree.
     */
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single Path that drawPath rewinds and rebuilds from drawnCells on every draw.
     */
    private final Path path = new Path();

    public Drawable selectedDrawable;
    public Drawable normalDrawable;

    public int dotNormalSize;
    public int dotSelectedSize;
    public int normalStateColor = Color.WHITE;
    public int dotSelectColor = Color.WHITE;
    public int normalPathColor = Color.WHITE;
    public int wrongColor = 0xFFFF5252;
    /**
     * Zero means no ring, because drawDots draws rings only when ringColor is not 0. A fully
     * transparent black colour therefore also hides the ring.
     */
    public int ringColor;
    public boolean pathBelowDot;
    public boolean inStealthMode;
    /**
     * Set by setTactileFeedbackEnabled and read through isUnlockEnabled. When true, each addCell
     * call asks for haptic feedback.
     */
    public boolean unlockEnabled = true;
    public boolean fixed;
    public int viewMode = VIEW_MODE_CORRECT;

    /**
     * True from ACTION_DOWN until ACTION_UP or a clear. While true, drawPath extends the line to
     * the finger.
     */
    private boolean drawing;
    /**
     * A value of -1 means no touch has been seen yet; drawPath checks touchX >= 0 before using the
     * point.
     */
    private float touchX = -1f;
    private float touchY = -1f;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels. For example, at density 2.0 a normal dot
        // is 24 px, a selected dot is 32 px and the path is 8 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        dotNormalSize = (int) (12 * density);
        dotSelectedSize = (int) (16 * density);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(4 * density);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
    }

    @Override
    public int getDotCount() {
        return DOT_COUNT;
    }

    public void setDotNormalSize(int size) {
        dotNormalSize = size;
        invalidate();
    }

    public void setDotSelectedSize(int size) {
        dotSelectedSize = size;
        invalidate();
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void setDotSelectColor(int color) {
        dotSelectColor = color;
        invalidate();
    }

    public void setNormalPathColor(int color) {
        normalPathColor = color;
        invalidate();
    }

    public void setPathBelowDot(boolean below) {
        pathBelowDot = below;
        invalidate();
    }

    /**
     * Draws a thin ring of the given colour resource around every dot.
     */
    public void setRingPaint(int colorRes) {
        ringColor = getContext().getColor(colorRes);
        invalidate();
    }

    /**
     * A fixed grid only shows the dots: touches draw nothing.
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        unlockEnabled = enabled;
    }

    /**
     * Whether a joined dot vibrates.
     */
    public boolean isUnlockEnabled() {
        return unlockEnabled;
    }

    public void setInStealthMode(boolean stealth) {
        inStealthMode = stealth;
        invalidate();
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    /**
     * Forgets the drawn dots and shows the grid as untouched.
     */
    public void clearPattern() {
        // viewMode, the drawing flag and both cell stores are all reset, so a wrong-pattern
        // colouring also ends here. Listeners hear onCleared after the redraw is requested.
        drawnCells.clear();
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                selected[row][column] = false;
            }
        }
        viewMode = VIEW_MODE_CORRECT;
        drawing = false;
        invalidate();
        for (PatternListener listener : patternListeners) {
            listener.onCleared();
        }
    }

    /**
     * Clears what is drawn; used after an error has been shown for a while.
     */
    public void reset() {
        clearPattern();
    }

    /**
     * The content area is split into three equal cells. For example, a width of 300 with no
     * padding gives cells 100 wide, and centerX(1) is 100 + 50 = 150.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /**
     * The cell whose dot is within hit range of the point, or null. Hit range is a third of the
     * smaller cell side around the centre.
     */
    private PatternCell hitCell(float x, float y) {
        // For example, cells of 100 x 120 give a radius of about 33.3. A third of a side is less
        // than half of it, so hit areas never overlap and the first match is the only one.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new PatternCell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(PatternCell cell) {
        if (selected[cell.row][cell.column]) {
            return;
        }
        // With no earlier cell there is nothing to pass over.
        if (!drawnCells.isEmpty()) {
            PatternCell last = drawnCells.get(drawnCells.size() - 1);
            int rowDiff = cell.row - last.row;
            int columnDiff = cell.column - last.column;
            // A dot exactly between the two (same row, column or diagonal, two steps apart) is
            // passed over and therefore added first.
            if (Math.abs(rowDiff) != 1 && Math.abs(columnDiff) != 1
                    && (Math.abs(rowDiff) == 2 || Math.abs(columnDiff) == 2)) {
                // For example, from (0,0) to (2,2) the diffs are 2 and 2, giving middle (1,1).
                // From (0,0) to (0,2) the middle is (0,1). From (0,0) to (2,1) the column diff is
                // 1, so no middle is added. Integer halving of -2 gives -1, so both directions
                // work.
                int middleRow = last.row + rowDiff / 2;
                int middleColumn = last.column + columnDiff / 2;
                if (!selected[middleRow][middleColumn]) {
                    selected[middleRow][middleColumn] = true;
                    drawnCells.add(new PatternCell(middleRow, middleColumn));
                }
            }
        }
        // The middle cell, if any, is already added, so it comes before this one. Haptic feedback
        // and onCellAdded still fire only once per call.
        selected[cell.row][cell.column] = true;
        drawnCells.add(cell);
        if (isUnlockEnabled()) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        for (PatternListener listener : patternListeners) {
            listener.onCellAdded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so this gesture's later events do not reach
        // this view.
        if (fixed || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Listeners hear onStarted and then, through clearPattern, onCleared for every new
                // gesture.
                for (PatternListener listener : patternListeners) {
                    listener.onStarted();
                }
                clearPattern();
                PatternCell cell = hitCell(x, y);
                // drawing is set even when the touch misses every dot, so sliding onto a dot
                // afterwards still starts the pattern.
                drawing = true;
                if (cell != null) {
                    addCell(cell);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!drawing) {
                    return true;
                }
                PatternCell cell = hitCell(x, y);
                if (cell != null) {
                    addCell(cell);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!drawing) {
                    return true;
                }
                drawing = false;
                invalidate();
                // A gesture that touched no dot reports nothing. The copy lets listeners keep the
                // pattern after a later clear.
                if (!drawnCells.isEmpty()) {
                    ArrayList<PatternCell> pattern = new ArrayList<>(drawnCells);
                    for (PatternListener listener : patternListeners) {
                        listener.onPatternDetected(pattern);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture is dropped entirely, and listeners hear onCleared.
                if (drawing) {
                    clearPattern();
                }
                return true;
            }
            // Other actions, such as extra pointers, are left unconsumed.
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The later call paints on top, so pathBelowDot decides whether the line covers the dots.
        if (pathBelowDot) {
            drawPath(canvas);
            drawDots(canvas);
        } else {
            drawDots(canvas);
            drawPath(canvas);
        }
    }

    private void drawPath(Canvas canvas) {
        // This is read as (stealth and not wrong) or empty. Stealth hides the line unless a wrong
        // pattern is shown, and an empty pattern has nothing to draw.
        if (inStealthMode && viewMode != VIEW_MODE_WRONG || drawnCells.isEmpty()) {
            return;
        }
        pathPaint.setColor(viewMode == VIEW_MODE_WRONG ? wrongColor : normalPathColor);
        path.rewind();
        for (int index = 0; index < drawnCells.size(); index++) {
            PatternCell cell = drawnCells.get(index);
            float x = centerX(cell.column);
            float y = centerY(cell.row);
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // The trailing segment to the finger is drawn only while a gesture is in progress.
        if (drawing && touchX >= 0f) {
            path.lineTo(touchX, touchY);
        }
        canvas.drawPath(path, pathPaint);
    }

    private void drawDots(Canvas canvas) {
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                // In stealth mode every dot looks unselected, except while the wrong state is
                // shown.
                boolean isSelected = selected[row][column] && (!inStealthMode || viewMode == VIEW_MODE_WRONG);
                float x = centerX(column);
                float y = centerY(row);
                int size = isSelected ? dotSelectedSize : dotNormalSize;
                Drawable drawable = isSelected ? selectedDrawable : normalDrawable;
                if (drawable != null) {
                    // Integer halving trims odd sizes. For example, a size of 25 gives half 12, so
                    // the drawable's bounds are 24 px wide.
                    int half = size / 2;
                    drawable.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
                    drawable.draw(canvas);
                } else {
                    int color = isSelected ? (viewMode == VIEW_MODE_WRONG ? wrongColor : dotSelectColor) : normalStateColor;
                    dotPaint.setColor(color);
                    canvas.drawCircle(x, y, size / 2f, dotPaint);
                }
                if (ringColor != 0) {
                    ringPaint.setColor(ringColor);
                    // The ring radius always uses the selected size, so it stays fixed as a dot
                    // grows. For example, at density 2.0 it is 32 / 2 + 3 = 19 px.
                    canvas.drawCircle(x, y, dotSelectedSize / 2f + ringPaint.getStrokeWidth(), ringPaint);
                }
            }
        }
    }
}
