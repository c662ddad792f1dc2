package unnamed;

import android.content.Context;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * A small holder shared by screens and tasks: the dialog, task or job a screen keeps to cancel
 * later, the activity a task reports back to, and keyed handlers. Built around a value it also
 * serves as:
 * <ul>
 * <li>the provider of the package name of the context its value provides;</li>
 * <li>the show listener of the search view's popup, which shows the popup's anchor.</li>
 * </ul>
 */
public final class DetailActivityHolder implements VpaidListener, BasePopupWindow.OnPopupWindowShowListener {
    public Object value;
    public Object impl;
    public Object task;
    public Object job;
    public Object activity;
    public Object feedbackView;
    public Object handlers = new HashMap<>();

    public DetailActivityHolder() {
    }

    public DetailActivityHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        Object context = value instanceof VpaidListener ? ((VpaidListener) value).get() : value;
        return ((Context) context).getPackageName();
    }

    @Override
    public void onShowing() {
        FeatureSearchView view = (FeatureSearchView) value;
        DisplayHelper.setViewsVisible(true, view.popupAnchor);
    }
}
