/*
 * A Kotlin Function1 callback that applies bookmark results to a BookmarkActivity, with the kind
 * byte choosing the branch and the type of the argument. Kind 0 takes a List, hands it to the
 * adapter and toggles the empty-state view. Kind 1 takes a position and removes one row, or every
 * selected bookmark for -1, then logs, toasts, leaves edit mode and refreshes the empty state.
 * Kind 2 refreshes one row, and any other kind applies an UpdateSelectIntent to the selection
 * title and state. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkUpdateAction
  implements kotlin.jvm.functions.Function1
{
  /**
   * Fixed at construction; it picks the branch in invoke and so the type that value must have, and
   * a mismatch throws ClassCastException.
   */
  public final byte kind;
  public final BookmarkActivity activity;
  
  public BookmarkUpdateAction(BookmarkActivity activity, byte kind)
  {
    this.kind = kind;
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object value)
  {
    byte kind = this.kind;
    // 8 is View.GONE and 0, used below, is View.VISIBLE; this local is switched to 0 when the
    // empty state must show.
    int hiddenVisibility = 8;
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    BookmarkActivity activity = this.activity;
    switch (kind)
    {
    case 0: 
      {
        List list = (List)value;
        BookmarkAdapter2 adapter = activity.adapter;
        if (adapter != null) {
          adapter.setData(list);
        }
        ((LinearLayout)((BookmarkBinding)activity.binding).emptyState.root).setVisibility(list.isEmpty() ? 0 : hiddenVisibility);
        return result;
      }
    case 1: 
      {
        Integer position = (Integer)value;
        removal:
        {
          // A position counts only when 0 <= position < item count; a null adapter or null item
          // list counts as size 0, so then every position falls through to the -1 check.
          if (position.intValue() >= 0)
          {
            int index = position;
            BookmarkAdapter2 sizeAdapter = activity.adapter;
            int size;
            if (sizeAdapter != null)
            {
              sizeAdapter.prepare();
              ArrayList items = sizeAdapter.items;
              if (items != null) {
                size = items.size();
              } else {
                size = 0;
              }
            }
            else
            {
              size = 0;
            }
            if (index < size)
            {
              BookmarkAdapter2 removeAdapter = activity.adapter;
              if (removeAdapter != null) {
                removeAdapter.removeItem(position);
              }
              // Leaving the labelled block skips the -1 path but still runs the shared logging,
              // toast and empty-state update below.
              break removal;
            }
          }
          // -1 removes every selected bookmark
          if (position.intValue() == -1)
          {
            BookmarkAdapter bookmarkAdapter = activity.adapter;
            if (bookmarkAdapter != null)
            {
              ArrayList selected = ((BookmarkViewModel)activity.viewModel).selectedItems;
              bookmarkAdapter.prepare();
              ArrayList items = bookmarkAdapter.items;
              if (selected != null)
              {
                // Selected items are removed by equality, so row positions are unknown and the
                // whole list is refreshed with notifyDataSetChanged.
                items.removeAll(selected);
                bookmarkAdapter.notifyDataSetChanged();
              }
            }
          }
        }
        // Runs after every kind-1 call, including an out-of-range position other than -1 that
        // removed nothing.
        AnalyticsLogger.logEvent("browser_bookmark", "bookmark_delete_ok");
        AppUtils.showToastWithFlag(activity, 2131887191, true);
        activity.setEditMode(false);
        View emptyView = (LinearLayout)((BookmarkBinding)activity.binding).emptyState.root;
        BookmarkAdapter2 listAdapter = activity.adapter;
        if (listAdapter != null)
        {
          listAdapter.prepare();
          ArrayList remaining = listAdapter.items;
          // The empty view is shown only when the item list exists and is empty; a null adapter or
          // null list leaves it GONE.
          if ((remaining != null) && (remaining.isEmpty())) {
            hiddenVisibility = 0;
          }
        }
        emptyView.setVisibility(hiddenVisibility);
        return result;
      }
    case 2: 
      {
        Integer position = (Integer)value;
        // Same bounds check as kind 1, but here the toast and leaving edit mode happen only for an
        // in-range position; otherwise nothing changes.
        if (position.intValue() >= 0)
        {
          int index = position;
          BookmarkAdapter2 sizeAdapter = activity.adapter;
          int size;
          if (sizeAdapter != null)
          {
            sizeAdapter.prepare();
            ArrayList items = sizeAdapter.items;
            if (items != null) {
              size = items.size();
            } else {
              size = 0;
            }
          }
          else
          {
            size = 0;
          }
          if (index < size)
          {
            RecyclerView.Adapter recyclerAdapter = activity.adapter;
            if (recyclerAdapter != null) {
              recyclerAdapter.notifyItemChanged(position.intValue());
            }
            AppUtils.showToastWithFlag(activity, 2131886161, true);
            activity.setEditMode(false);
          }
        }
        return result;
      }
    default: 
      {
        // Reached for every kind other than 0, 1 and 2.
        UpdateSelectIntent intent = (UpdateSelectIntent)value;
        ((BookmarkBinding)activity.binding).selectTitle.setText(intent.selectStr);
        activity.updateSelectState(intent.select);
        return result;
      }
    }
  }
}
