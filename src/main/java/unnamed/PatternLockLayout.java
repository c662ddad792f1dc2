/*
 * Builds a four-quadrant pattern entry screen in code. It holds a QuadrantPinView set up with line
 * bitmaps and an eight-entry maximum, a horizontal row of small markers for entered quadrants, and
 * a red tip line below that row. Quadrant taps go to a QuadrantClickHandler bound to this layout,
 * and the marker row is filled through addNormalDot and addErrorDots. bottomAligned picks bottom
 * or vertically centred placement at construction, and onMeasure checks that choice again on every
 * pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Quadrant pattern input with a row of entered-dot markers and an error tip below them.
 */
public final class PatternLockLayout extends RelativeLayout {
    public final Context context;
    public final LockModel lockModel;
    public final boolean bottomAligned;
    /**
     * Maximum number of quadrant entries, handed to the pin view as its max size.
     */
    public final byte dotCount = 8;
    public final QuadrantPinView patternView;
    /**
     * Minimum entry count; it is 4 unless setMinSize changes it.
     */
    public int minSize = 4;
    /**
     * Last value given to setFinished, which also forwards it to the pin view.
     */
    public boolean finished;
    public final LinearLayout dotContainer;
    public String hintText;

    /**
     * Set through setOnInputStartedListener; this class only stores it.
     */
    public Runnable inputStartedListener;

    public final TextView tipView;
    /**
     * Both marker listeners are built last in the constructor, after every child view is in place,
     * with codes 0 and 1.
     */
    public final DotMarkerListener upperListener;
    public final DotMarkerListener lowerListener;

    public PatternLockLayout(Context context, boolean bottomAligned, LockModel lockModel) {
        super(context);
        this.context = context;
        this.bottomAligned = bottomAligned;
        this.lockModel = lockModel;

        // Sets the pin view's fields directly before it is added: eight entries at most, no known
        // password length, not finished and not in error, an empty click sequence, a timeout task
        // with code 28, and seven line bitmaps decoded from resources.
        final QuadrantPinView pinView = new QuadrantPinView(context);
        pinView.maxSize = 8;
        pinView.pwdLength = 0;
        pinView.finished = false;
        pinView.error = false;
        pinView.timeoutTask = new TaskRunnable(pinView, (byte) 28);
        pinView.clickSequence = "";
        pinView.topLeftBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.upper_left_line);
        pinView.topRightBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.upper_right_line);
        pinView.bottomLeftBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.lower_left_line);
        pinView.bottomRightBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.lower_right_line);
        pinView.upperBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.ten_line);
        pinView.middleBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.ten_line1);
        pinView.lowerBitmap = BitmapFactory.decodeResource(pinView.getResources(), R.mipmap.ten_line2);
        patternView = pinView;
        // Sets the maximum again through the setter with dotCount, which also holds 8.
        patternView.setMaxSize(dotCount);
        addView(patternView);

        dotContainer = new LinearLayout(context);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(dotContainer);
        // getLayoutParams() returns RelativeLayout params here only because addView has already
        // attached defaults; calling it before addView would leave nothing to cast.
        final RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) dotContainer.getLayoutParams();
        containerLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        containerLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        containerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        dotContainer.setLayoutParams(containerLp);

        // Initial placement; onMeasure may later swap the bottom and centre rules.
        final RelativeLayout.LayoutParams pvLp = (RelativeLayout.LayoutParams) patternView.getLayoutParams();
        pvLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        pvLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (bottomAligned) {
            pvLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        } else {
            pvLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        }
        pvLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        pvLp.topMargin = DensityUtils.dpToPx(38.0F);
        pvLp.bottomMargin = 0;
        patternView.setLayoutParams(pvLp);

        patternView.setOnQuadrantClickListener(new QuadrantClickHandler(this, (byte) 26));

        // Only the centred variant learns the expected length and gets a 2000 ms time limit; a
        // bottom-aligned instance keeps length 0 until setUserPwd is called.
        if (!bottomAligned) {
            patternView.setPwdLength(lockModel.getPassword().length());
            patternView.setTimeLimit(2 * 1000);
        }


        tipView = new TextView(context);
        // An empty or null tip text falls back to the standard draw-your-pattern string.
        if (TextUtils.isEmpty(lockModel.getTipText())) {
            tipView.setText(context.getString(R.string.draw_your_unlock_pattern));
        } else {
            tipView.setText(lockModel.getTipText());
        }
        addView(tipView);
        final RelativeLayout.LayoutParams tipViewLp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        tipViewLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tipViewLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tipViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tipViewLp.addRule(RelativeLayout.BELOW, dotContainer.getId());
        tipViewLp.topMargin = DensityUtils.dpToPx(30.0F);
        tipView.setLayoutParams(tipViewLp);
        tipView.setTextColor(getResources().getColor(R.color.color_E33231));

        // Starts hidden; nothing in this class makes it visible.
        tipView.setVisibility(View.GONE);

        upperListener = new DotMarkerListener(this, (byte) 0);
        lowerListener = new DotMarkerListener(this, (byte) 1);
    }

    /**
     * Appends one 20 dp marker for quadrant 0 to 3 (upper left, upper right, lower left, lower
     * right), but only when lockModel.getNormalDot returns null for the row. Any other number
     * still adds a marker of the same size and margins, with no image.
     */
    public final void addNormalDot(int number) {
        if (lockModel.getNormalDot(dotContainer) == null) {
            final ImageView dotImage = new ImageView(context);
            // Added before its params are read, so the LinearLayout supplies
            // LinearLayout.LayoutParams for the cast below.
            dotContainer.addView(dotImage);
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dotImage.getLayoutParams();
            switch (number) {
                case 0:
                    dotImage.setImageResource(R.drawable.ic_upper_left);
                    break;
                case 1:
                    dotImage.setImageResource(R.drawable.ic_upper_right);
                    break;
                case 2:
                    dotImage.setImageResource(R.drawable.ic_lower_left);
                    break;
                case 3:
                    dotImage.setImageResource(R.drawable.ic_lower_right);
                    break;
            }

            lp.width = DensityUtils.dpToPx(20.0F);
            lp.height = DensityUtils.dpToPx(20.0F);
            lp.setMarginStart(DensityUtils.dpToPx(4.0F));
            lp.setMarginEnd(DensityUtils.dpToPx(4.0F));
            dotImage.setLayoutParams(lp);
        }
    }

    /**
     * Reads the pin view's click sequence one digit per entry and appends a red-variant marker for
     * each; for example "021" gives upper-left, lower-left and upper-right markers. getErrorDot is
     * checked for every digit, and a non-null result skips that digit. An empty sequence adds
     * nothing, and a non-digit character makes Integer.parseInt throw NumberFormatException.
     */
    public final void addErrorDots() {
        final String pattern = patternView.getClickSequence();
        if (pattern == null) {
            return;
        }
        final int length = pattern.length();
        for (int i = 0; i < length; i++) {
            if (lockModel.getErrorDot(dotContainer) == null) {
                final ImageView dotImage = new ImageView(context);
                switch (Integer.parseInt(pattern.substring(i, i + 1))) {
                    case 0:
                        dotImage.setImageResource(R.drawable.ic_error_upper_left);
                        break;
                    case 1:
                        dotImage.setImageResource(R.drawable.ic_error_upper_right);
                        break;
                    case 2:
                        dotImage.setImageResource(R.drawable.ic_error_lower_left);
                        break;
                    case 3:
                        dotImage.setImageResource(R.drawable.ic_error_lower_right);
                        break;
                }
                dotContainer.addView(dotImage);
                final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dotImage.getLayoutParams();
                lp.width = DensityUtils.dpToPx(20.0F);
                lp.height = DensityUtils.dpToPx(20.0F);
                lp.setMarginStart(DensityUtils.dpToPx(4.0F));
                lp.setMarginEnd(DensityUtils.dpToPx(4.0F));
                dotImage.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int orientation = getResources().getConfiguration().orientation;
        final boolean portraitPad = orientation == Configuration.ORIENTATION_PORTRAIT && StringUtils.getScreenLayoutType(context) == 2;
        final RelativeLayout.LayoutParams pvLp = (RelativeLayout.LayoutParams) patternView.getLayoutParams();
        // A tablet in portrait keeps the pattern centred even when bottom alignment was requested.
        final boolean useBottomLayout = bottomAligned && !portraitPad;
        // For example, with bottomAligned on a portrait device of layout type 2, useBottomLayout
        // is false, so ALIGN_PARENT_BOTTOM becomes 0 and CENTER_VERTICAL becomes TRUE.
        final int valueBottom = useBottomLayout ? RelativeLayout.TRUE : 0;
        final int valueVerticalCenter = useBottomLayout ? 0 : RelativeLayout.TRUE;
        if (pvLp.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) != valueBottom || pvLp.getRule(RelativeLayout.CENTER_VERTICAL) != valueVerticalCenter) {
            pvLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, valueBottom);
            pvLp.addRule(RelativeLayout.CENTER_VERTICAL, valueVerticalCenter);
            // setLayoutParams requests a new layout, so it is called only when a rule has changed
            // rather than on every measure.
            patternView.setLayoutParams(pvLp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        patternView.setFinished(finished);
    }

    /**
     * Changes only the pin view's maximum; dotCount stays 8.
     */
    public void setMaxSize(int maxSize) {
        patternView.setMaxSize(maxSize);
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setOnInputStartedListener(Runnable inputStartedListener) {
        this.inputStartedListener = inputStartedListener;
    }

    /**
     * Only the length is forwarded, never the characters, and a null userPwd throws
     * NullPointerException.
     */
    public void setUserPwd(String userPwd) {
        patternView.setPwdLength(userPwd.length());
    }

}
