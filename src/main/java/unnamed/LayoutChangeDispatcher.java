/*
 * Layout-change listener that serves many screens from one class. The mode byte decides how target
 * is cast and what runs. Most modes react only when the view's width changes, and some also react
 * to height changes. Most work is posted to a view as a task, so it runs after the current layout
 * pass ends. Modes 5 and 7 do nothing. Modes 10, 14 and the default act on every callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final byte mode;
    public final Object target;


    public LayoutChangeDispatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            // Width change only. The theme list task is posted to its recycler view, and nothing
            // happens when that view is null.
            case 0: {
                if ((right - left) != (oldRight - oldLeft)) {
                    View element = (View) ((ThemeListFragment2) target).recyclerView;
                    if (element != null) {
                        element.post(new ThemeListTask(((ThemeListFragment2) target), (byte) 4));
                    }
                }
                break;
            }

            // On a width change, item decorations are invalidated right away so their offsets are
            // measured again for the new width.
            case 1:
                if ((right - left) != (oldRight - oldLeft)) {
                    ((RecyclerView) target).invalidateItemDecorations();
                }

                return;
            // Same pattern as mode 0, but the recycler view comes from a getter on the theme
            // fragment.
            case 2: {
                if ((right - left) != (oldRight - oldLeft)) {
                    View element = ((ThemeFragment) target).getRecyclerView();
                    if (element != null) {
                        element.post(new ThemeFragmentTask((ThemeFragment) target, (byte) 2));
                    }
                }

                break;
            }

            // A change in either dimension runs the target Runnable at once, inside the callback,
            // without posting it.
            case 3:
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    ((Runnable) target).run();
                }

                break;

            // Same width-only pattern as mode 0, with a different list fragment and a different
            // task.
            case 4: {
                if (((right - left) != (oldRight - oldLeft))) {
                    View element = ((ThemeListFragment) target).recyclerView;
                    if (element != null) {
                        element.post(new ThemeTask((ThemeListFragment) target, (byte) 3));
                    }
                }

                break;
            }

            // No action for this mode.
            case 5:

                break;

            // The grid is a late-initialized view, so a null value means it was read before being
            // set and ends in an error.
            case 6: {
                if ((right - left != (oldRight - oldLeft))) {
                    View element = ((FolderPickerFragment) target).directoriesGrid;
                    if (element == null) {
                        // The following throw null ends this branch, so the post never runs with a
                        // null grid.
                        AppUtils3.throwLateinitError("directories_grid");
                        throw null;
                    }
                    element.post(new DelayedUiTask((FolderPickerFragment) target, (byte) 1));
                }

                break;
            }
            // No action for this mode.
            case 7:

                break;

            // The activity is told about changes in either dimension.
            case 8:
                if ((right - left != (oldRight - oldLeft)) || (bottom - top != (oldBottom - oldTop))) {
                    ((IntruderDetailActivity) target).onLayoutSizeChanged();
                }

                break;

            // The task is posted to the view that changed, not to a field of the target.
            case 9:
                if ((right - left != (oldRight - oldLeft))) {
                    view.post(new IntruderMainTask((IntruderMainActivity) target, (byte) 1));
                }

                break;
            // Runs on every callback, even when the size is unchanged.
            case 10:
                ((JunkCleanActivity) target).updateLayout();


                break;
            // Same late-initialized check as mode 6, this time for the media grid.
            case 11: {
                if ((right - left != (oldRight - oldLeft))) {
                    View element = ((MediaPickerFragment) target).mediaGrid;
                    if (element == null) {
                        AppUtils3.throwLateinitError("media_grid");
                        throw null;
                    }
                    element.post(new TaskRunnable2((MediaPickerFragment) target, (byte) 9));
                }

                break;
            }

            // Width change posts the task to the activity's recycler view.
            case 12:
                if ((right - left != (oldRight - oldLeft))) {
                    (((RecycleFolderActivity) target).recyclerView).post(new RecycleFolderTask(((RecycleFolderActivity) target), (byte) 3));
                }

                break;

            // Moves a visible popup when the anchor's size changes.
            case 13: {
                PopupAnchorView popupHelper = (PopupAnchorView) target;

                // popupOffset is the gap kept between the popup and the anchor's right edge and
                // top.
                int n = popupHelper.popupOffset;
                PopupWindow popup = popupHelper.popupWindow;

                // Nothing happens while the popup is hidden.
                if (((right - left != (oldRight - oldLeft)) || (bottom - top != (oldBottom - oldTop))) && popup.isShowing()) {
                    popupHelper.updatePopupLayout();
                    // Aligns the popup's right edge with the anchor minus the offset and lifts it
                    // by its own height plus the offset. For example, anchor 400, popup 300 and
                    // offset 16 give x 84. The -1 arguments keep the popup's current size.
                    popup.update(view, ((PopupAnchorView) target).getWidth() - popup.getWidth() - n, -popup.getHeight() - n, -1, -1);
                }

                return;
            }

            // Decides between compact and full layout by comparing the container's inner space
            // with what the child views need.
            case 14: {
                AdaptiveLayoutHelper header = (AdaptiveLayoutHelper) target;
                View anchor = header.container;
                // Container size less its padding is the space the child views can use.
                int anchorContentWidth = anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight();
                int anchorContentHeight = anchor.getHeight() - anchor.getPaddingBottom() - anchor.getPaddingTop();

                View contentView = header.titleView;
                // Title width with margins, less its horizontal padding. A null title subtracts no
                // padding.
                int defaultContentWidth = AdaptiveLayoutHelper.widthWithMargins(contentView)
                        - (contentView != null ? contentView.getPaddingLeft() + contentView.getPaddingRight() : 0);

                int defaultContentHeight;
                // The title height includes vertical margins only when its layout params carry
                // margins.
                if (contentView == null) {
                    defaultContentHeight = 0;
                } else {
                    defaultContentHeight = contentView.getHeight();
                    Object layoutParams = contentView.getLayoutParams();

                    if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
                        android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
                        defaultContentHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }

                // Vertical padding is removed after the margins are added, which mirrors the width
                // calculation.
                defaultContentHeight -= contentView != null ? contentView.getPaddingTop() + contentView.getPaddingBottom() : 0;

                int selectedContentWidth = AdaptiveLayoutHelper.widthWithMargins(header.startView);

                int defaultParentHorSpace = selectedContentWidth + AdaptiveLayoutHelper.widthWithMargins(header.endView);
                // The needed horizontal space is the larger of the title alone and the start and
                // end views together. For example, a 120 title with 50 + 60 sides needs 120.
                defaultParentHorSpace = Math.max(defaultContentWidth, defaultParentHorSpace);

                View parentView = header.actionView;
                // Action view height with its margins, or 0 when there is no action view.
                int parentHeight;
                if (parentView == null) {
                    parentHeight = 0;
                } else {
                    parentHeight = parentView.getHeight();
                    Object parentLayoutParams = parentView.getLayoutParams();

                    if (parentLayoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
                        android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) parentLayoutParams;
                        parentHeight += margins.topMargin + margins.bottomMargin;
                    }
                }

                // Compact when the container cannot fit the views' width or twice the action height plus the content height.
                boolean isAdaptiveMode = anchorContentWidth <= defaultParentHorSpace || anchorContentHeight <= (parentHeight << 1) + defaultContentHeight;
                // The layout task is posted only when the mode flips, so repeated callbacks with
                // the same outcome post nothing.
                if (header.compact != isAdaptiveMode) {
                    header.compact = isAdaptiveMode;
                    view.post(new AdaptiveLayoutTask(header, (byte) 1));
                }

                boolean widthChanged = (right - left != (oldRight - oldLeft));

                // In full mode, a width change also posts a second task so the layout can adjust
                // to the new width.
                if (!header.compact && widthChanged) {
                    view.post(new AdaptiveLayoutTask(header, (byte) 2));
                }


                break;
            }

            // A zero width is ignored, so the first empty layout pass does not trigger the task.
            case 15: {
                if (((right - left > 0) && (right - left != (oldRight - oldLeft)))) {
                    View rootLayout = ((ThemeActivity) target).rootLayout;
                    if (rootLayout == null) {
                        AppUtils3.throwLateinitError(StringUtils.decodeString("", ""));
                        throw null;
                    }
                    rootLayout.post(new ThemeActivityRunner((ThemeActivity) target, (byte) 1));
                }

                break;
            }

            // A change in either dimension posts the video activity's task to the changed view.
            case 16:
                if ((right - left != (oldRight - oldLeft)) || (bottom - top != (oldBottom - oldTop))) {
                    view.post(new VideoActivityTask(((VideoActivity) target), (byte) 0));
                }

                break;


            // Width change posts the list task to the container's recycler view.
            case 17:
                if ((right - left != (oldRight - oldLeft))) {
                    (((AdContainerView) target).recyclerView).post(new VaultListRunnable((AdContainerView) target, (byte) 1));
                }

                return;

            // Any other mode value, including 18 and above or negative values, treats target as
            // the video player fragment.
            default: {
                GestureFrameLayout surfaceFrame = ((VideoPlayerFragment) target).videoSurfaceFrame;

                if (surfaceFrame == null) {
                    AppUtils3.throwLateinitError("video_surface_frame");
                    throw null;
                }

                // The gesture controller's state is refreshed on every callback, since this branch
                // does not check for a size change.
                surfaceFrame.getController().updateState();

                break;
            }
        }


    }
}
