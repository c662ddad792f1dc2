package unnamed;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.util.SparseArray;
import android.view.View;

/**
 * What a lock pad is made of: its views by slot (1 action tip, 2 error tip, 4 pattern grid,
 * 8 PIN keypad, 16 PIN dots), one GestureIndicator per input type (1 pattern, 2 PIN), the mode
 * (LOCK to set a password, UNLOCK to check one, NORMAL to only show the pad) and the listener
 * that receives the results.
 */
public final class UnlockConfig {
    public final SparseArray viewMap = new SparseArray(4);
    public final SparseArray indicators = new SparseArray(2);
    public LockState lockState;
    public boolean hideUnlockPath;
    public boolean randomKeyboard;
    public int[] patternDrawables;
    public boolean preview;
    public EventListener listener;
    /** Always 100; GestureViewManager hands it to the PIN keypad. */
    public final int limit = 100;

    public LockState getDisplayMode() {
        return lockState;
    }

    public boolean isUnlockMode() {
        return LockState.UNLOCK == lockState;
    }

    public PatternViewComponent getPatternView() {
        Object view = viewMap.get(4);
        return view instanceof PatternViewComponent ? (PatternViewComponent) view : null;
    }

    public PinPadView getPinPadView() {
        Object view = viewMap.get(8);
        return view instanceof PinPadView ? (PinPadView) view : null;
    }

    public PageIndicatorView getIndicatorView() {
        Object view = viewMap.get(16);
        return view instanceof PageIndicatorView ? (PageIndicatorView) view : null;
    }

    public GestureChangeTextView getTextView(int slot) {
        Object view = viewMap.get(slot);
        return view instanceof GestureChangeTextView ? (GestureChangeTextView) view : null;
    }

    public GestureIndicator getIndicator(int type) {
        return (GestureIndicator) indicators.get(type);
    }

    /**
     * Releases the indicators and the views that hold work (PinLifecycle), then forgets them all
     * and the listener.
     */
    public void clear() {
        for (int index = 0; index < indicators.size(); index++) {
            GestureIndicator indicator = (GestureIndicator) indicators.valueAt(index);
            if (indicator != null) {
                indicator.release();
            }
        }
        for (int index = 0; index < viewMap.size(); index++) {
            Object view = viewMap.valueAt(index);
            if (view instanceof PinLifecycle) {
                ((PinLifecycle) view).onDestroy();
            }
        }
        indicators.clear();
        viewMap.clear();
        listener = null;
    }

    View getView(int slot) {
        return (View) viewMap.get(slot);
    }
}
