/*
 * Turns a tap on a bookmark row into one of two actions, chosen by menuVar. With 0, the tap either
 * toggles the row's selection in edit mode or returns the bookmark's URL to the caller and closes
 * the activity. With any other value, it builds a popup menu for that bookmark next to the tapped
 * view. Each row of that popup hands its click to a MoreMenuClickListener. The listener reads and
 * writes state on BookmarkActivity: editMode, adapter and morePopup.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.bookmark.BookmarkActivity;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkMenuListener implements ItemClickListener {
    public final byte menuVar;
    public final BookmarkActivity activity;

    public BookmarkMenuListener(BookmarkActivity bookmarkActivity, byte menuId) {
        this.menuVar = menuId;
        this.activity = bookmarkActivity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // menuVar is fixed at construction, so one instance always takes the same branch. Other
        // byte values all reach the popup branch.
        switch (this.menuVar) {
            case 0:
                BrowserBookmark browserbookmark = (BrowserBookmark) item;
                if(this.activity.editMode) {
                    // In edit mode the activity keeps the selection, and updateSelectionState must
                    // follow each toggle so its selection UI matches.
                    this.activity.toggleSelection(browserbookmark, position);
                    this.activity.updateSelectionState();
                }
                else if(this.activity.adapter != null) {
                    // prepare() runs before items is read. The URL comes from adapter.items at the
                    // given position, not from the item argument.
                    this.activity.adapter.prepare();
                    ArrayList arraylist = this.activity.adapter.items;
                    if(arraylist != null) {
                        Intent intent = new Intent();
                        // An out-of-range position, for example 5 in a 3-item list, builds the
                        // Intent but neither sets a result nor finishes. The activity stays open.
                        if(arraylist.size() > position && position >= 0) {
                            intent.putExtra("p_open_type", 33);
                            intent.putExtra("p_open_url", ((BrowserBookmark) arraylist.get(position)).url);
                            this.activity.setResult(-1, intent);
                            this.activity.finish();
                        }
                    }
                }

                break;
            default:
                // A null item shows no menu. The item must be a BrowserBookmark, or the cast below
                // throws.
                if(item != null) {
                    BrowserBookmark browserbookmark1 = (BrowserBookmark) item;
                    // Throws on a null anchor view before any layout is inflated.
                    view.getClass();
                    // These are string resource ids, and the list order sets the row order. Each
                    // id is also passed to getString for the row label and to
                    // MoreMenuClickListener to say which action was picked.
                    List arr_integer = CollectionHelpers.listOf(new Integer[]{2131886467, 2131886115, 2131887320, 2131886438, 2131886437, 2131886411});
                    View popupview = LayoutInflater.from(this.activity).inflate(R.layout.browser_more_menu, null);
                    LinearLayout linearlayout = popupview.findViewById(R.id.browser_more_menu_list);
                    for (Number number : (List<Number>) arr_integer) {
                        int d = number.intValue();
                        View itemview = LayoutInflater.from(this.activity).inflate(R.layout.browser_more_menu_item, linearlayout, false);
                        ImageView itemimage = (ImageView) itemview.findViewById(R.id.browser_more_menu_item_icon);
                        // Maps each id in the list to its icon. An id outside the chain falls back
                        // to browser_ic_more_menu_icon.
                        int img_r = d == 2131886467 ? R.drawable.browser_ic_edit : (d == 2131886411 ? R.drawable.browser_ic_trash_tab : (d == 2131886115 ? R.drawable.ic_copy_link : (d == 2131887320 ? R.drawable.browser_ic_share : (d == 2131886438 ? R.drawable.browser_ic_opentab : (d == 2131886437 ? R.drawable.browser_ic_add_tab : R.drawable.browser_ic_more_menu_icon)))));
                        itemimage.setImageResource(img_r);
                        ((TextView) itemview.findViewById(R.id.browser_more_menu_item_text)).setText(this.activity.getString(d));
                        // Each row gets its own listener that captures its id, the bookmark and
                        // the list position.
                        itemview.setOnClickListener(new MoreMenuClickListener(this.activity, d, browserbookmark1, position, (byte) 0));
                        linearlayout.addView(itemview);
                    }

                    // The popup is focusable and closes on an outside touch. The transparent
                    // background drawable lets the inflated layout draw its own look.
                    PopupWindow popupwindow = new PopupWindow(popupview, -2, -2, true);
                    popupwindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupwindow.setOutsideTouchable(true);
                    popupwindow.setFocusable(true);
                    popupwindow.setWindowLayoutType(1000);

                    int xoffset = DensityUtils.getDimensionPx(R.dimen.cm_dp_28);
                    int margin = DensityUtils.getDimensionPx(R.dimen.cm_dp_14);
                    int yoffset = -margin + DensityUtils.dpToPx(20.0f);
                    // The popup is stored on the activity before it is shown, so the activity
                    // holds a reference to the open menu.
                    this.activity.morePopup = popupwindow;
                    // Measuring with unspecified specs gives the menu's natural height, which is
                    // used to choose above or below before the popup exists on screen.
                    popupview.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    int measuredheight = popupview.getMeasuredHeight();
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Space below the anchor is screen height minus anchor top minus anchor
                    // height. For example, 2000 − 1800 − 100 = 100 px.
                    int remainheight = this.activity.getResources().getDisplayMetrics().heightPixels - location[1] - view.getHeight();
                    if(LanguageHelper.isLayoutRtl(this.activity)) {
                        // In a right-to-left layout the horizontal offset is dropped.
                        xoffset = 0;
                    }

                    // not enough room below the anchor: open the menu above it
                    if(remainheight < measuredheight) {
                        // With the 100 px above and a 600 px menu, the y offset is −(100 + 600 +
                        // margin), which lifts the menu above the anchor's top edge.
                        popupwindow.showAsDropDown(view, xoffset, -(view.getHeight() + measuredheight + margin), 8388613);
                    }
                    else {
                        popupwindow.showAsDropDown(view, xoffset, yoffset, 8388613);
                    }

                    // When the activity hides its navigation bar, the popup's view gets the same
                    // flags and the bar is hidden again after the popup opens.
                    if(this.activity.isNavigationBarHidden()) {
                        popupview.setSystemUiVisibility(popupview.getSystemUiVisibility() | 0x1202);
                        DisplayHelper.setNavigationBarVisible(this.activity, false);
                    }
                }
        }
    }
}
