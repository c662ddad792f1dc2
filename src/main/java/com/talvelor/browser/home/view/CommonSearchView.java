package com.talvelor.browser.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The browser's address bar: a search field with a suggestion drop-down. A pre-focus listener is
 * told just before the field takes focus, so the screen can put the full address in it.
 */
public final class CommonSearchView extends AppCompatAutoCompleteTextView {

    /** Told just before the field gains focus. */
    public interface OnPreFocusListener {
        void onPreFocus();
    }

    private OnPreFocusListener preFocusListener;

    public CommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreFocusListener(OnPreFocusListener listener) {
        this.preFocusListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused && preFocusListener != null) {
            preFocusListener.onPreFocus();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /** Filters the suggestions again for text and shows them if there are enough characters. */
    public void refreshSuggestions(CharSequence text) {
        if (getAdapter() == null || !enoughToFilter()) {
            return;
        }
        performFiltering(text, 0);
        if (!isPopupShowing() && getWindowVisibility() == VISIBLE) {
            showDropDown();
        }
    }
}
