/*
 * Holds the views of the notification lock's main screen as fields fixed at construction. Every
 * view arrives through the constructor, so whoever builds this must find each one and pass it in
 * parameter order. getRoot returns the top view for the caller to show.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the notification lock's main screen (activity_notification_lock_main): the list of
 * hidden notifications grouped by app, the empty state with its enable button, and the clean bar.
 */
public final class NotificationMainBinding implements HasRootView {
    public final View root;
    public final View backButton;
    public final View settingButton;
    public final View contentLayout;
    public final RecyclerView recyclerView;
    public final View emptyLayout;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final View enableButton;
    public final View guideLayout;
    public final View cleanLayout;
    public final View cleanButton;
    public final View faqRedPoint;
    /** Sample notification shown until the user has opened one (test mode). */
    public final View testActionView;
    public final View testHintView;

    /**
     * Most parameters share the type View, so passing two in the wrong order compiles but binds
     * the wrong view. Parameter order is the only link between the fields and the layout, and
     * nothing here checks for null.
     */
    public NotificationMainBinding(View root, View backButton, View settingButton, View contentLayout,
                                   RecyclerView recyclerView, View emptyLayout, ImageView emptyIcon, TextView emptyText,
                                   View enableButton, View guideLayout, View cleanLayout, View cleanButton,
                                   View faqRedPoint, View testActionView, View testHintView) {
        this.root = root;
        this.backButton = backButton;
        this.settingButton = settingButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.enableButton = enableButton;
        this.guideLayout = guideLayout;
        this.cleanLayout = cleanLayout;
        this.cleanButton = cleanButton;
        this.faqRedPoint = faqRedPoint;
        this.testActionView = testActionView;
        this.testHintView = testHintView;
    }

    /**
     * The way HasRootView users reach the top view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
