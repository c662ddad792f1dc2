/*
 * Reacts to edits in text fields on several screens, with the type byte picking which screen's
 * logic runs and target holding that screen, view or dialog. Types 0, 1, 2, 4, 6 and 7 act in
 * afterTextChanged. Types 3 and 5, and any value above 8 or below 0, act in onTextChanged. Type 8
 * does nothing in either. Reactions enable buttons, toggle icons, filter an app list or hand the
 * text to a search handler.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.FeedbackView;
import androidx.appcompat.widget.SearchView;

import applock.lockapps.fingerprint.password.locker.activity.EmailSetActivity;
import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Text watcher shared by several screens; {@code type} selects which handler runs.
public final class TextChangeDispatcher implements TextWatcher {
   /**
    * Branch selector shared by both callbacks; each branch casts target, so the value must match
    * the target's class.
    */
   public final byte type;
   /**
    * Screen, view or dialog that the selected branch casts and updates.
    */
   public final KeyEvent.Callback target;

   public TextChangeDispatcher(KeyEvent.Callback target, byte type) {
      this.type = type;
      this.target = target;
   }

   private final void onEditableA(Editable editable) {
   }

   private final void onEditableB(Editable editable) {
   }

   private final void onEditableC(Editable editable) {
   }

   private final void onEditableD(Editable editable) {
   }

   private final void onRangeE(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeF(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeG(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeH(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeI(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeJ(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeK(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeL(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeM(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeN(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeO(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeP(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeQ(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeR(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeS(int start, int before, int count, CharSequence text) {
   }

   private final void onRangeT(int start, int before, int count, CharSequence text) {
   }

   /**
    * Works on the whole edited text; visibility values are Android's 0 visible, 4 invisible and 8
    * gone.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      KeyEvent.Callback target = this.target;
      switch(this.type) {
      case 0: {
         // Trimmed, so whitespace-only input counts as empty: "  " disables the confirm button and
         // dims it to half opacity, while "a " enables it at full opacity.
         String input = editable.toString().trim();
         EmailSetActivity activity = (EmailSetActivity)target;
         TextView confirmButton = activity.confirmButton;
         if (input.length() > 0) {
            confirmButton.setEnabled(true);
            activity.confirmButton.setAlpha(1.0F);
         } else {
            confirmButton.setEnabled(false);
            activity.confirmButton.setAlpha(0.5F);
         }

         // Any edit hides the hint, even one that empties the field.
         activity.hintView.setVisibility(8);
         ImageView clearView = activity.clearView;
         if (input.length() > 0) {
            clearView.setVisibility(0);
         } else {
            clearView.setVisibility(8);
         }
         return;
      }
      case 1: {
         // Same confirm-button and hint rule as type 0, without a clear icon.
         String input = editable.toString().trim();
         EmailVerifyActivity activity = (EmailVerifyActivity)target;
         TextView confirmButton = activity.confirmButton;
         if (input.length() > 0) {
            confirmButton.setEnabled(true);
            activity.confirmButton.setAlpha(1.0F);
         } else {
            confirmButton.setEnabled(false);
            activity.confirmButton.setAlpha(0.5F);
         }

         activity.hintView.setVisibility(8);
         return;
      }
      case 2: {
         FeedbackView view = (FeedbackView)target;
         view.e();
         return;
      }
      case 3:
         return;
      case 4: {
         MultiLockAppActivity activity = (MultiLockAppActivity)target;
         // Tips show only for an untrimmed empty field and only while search is not expanded; a
         // single space hides them yet still takes the reset branch below.
         if (!activity.searchExpanded) {
            activity.searchTipsView.setVisibility(TextUtils.isEmpty(editable.toString()) ? 0 : 8);
         }

         // Blank input restores the full app list, empties the search results and selection, then
         // refreshes the confirm button.
         if (TextUtils.isEmpty(editable.toString().trim())) {
            activity.pendingSelection.clear();
            activity.searchAdapter.clearSearch();
            activity.searchCloseView.setVisibility(8);
            activity.searchListView.setVisibility(8);
            activity.noSearchResultLayout.setVisibility(8);
            activity.appListView.setVisibility(0);
            activity.updateConfirmButton();
            return;
         }

         activity.searchCloseView.setVisibility(0);
         // The keyword is read back from searchInput rather than from editable, trimmed and
         // matched case-insensitively by substring: "MA" matches labels "Maps" and "Gmail"; items
         // with empty labels never match.
         String keyword = activity.searchInput.getText().toString().trim();
         ArrayList<AppItem> matches = new ArrayList<>();
         ArrayList allItems = activity.allItems;
         int size = allItems.size();
         for (int index = 0; index < size; index++) {
            AppItem item = (AppItem)allItems.get(index);
            if (!TextUtils.isEmpty(item.getLabel()) && item.getLabel().toLowerCase().contains(keyword.toLowerCase())) {
               matches.add(item);
            }
         }

         // Any non-blank search hides the full list and shows either the result list or the
         // no-result layout.
         activity.appListView.setVisibility(8);
         View noSearchResultLayout = activity.noSearchResultLayout;
         if (matches.isEmpty()) {
            noSearchResultLayout.setVisibility(0);
            activity.searchListView.setVisibility(8);
         } else {
            noSearchResultLayout.setVisibility(8);
            activity.searchListView.setVisibility(0);
         }

         // The selection is replaced by the current matches, and the adapter receives the keyword
         // before notifyDataSetChanged redraws the list.
         activity.pendingSelection.clear();
         activity.pendingSelection.addAll(matches);
         AppGridAdapter adapter = activity.searchAdapter;
         adapter.searchKeyword = keyword;
         adapter.notifyDataSetChanged();
         return;
      }
      case 5:
         return;
      case 6: {
         BaseBindingActivity activity = (PrivacyBrowserActivity)target;
         // The reload icon reacts only while the top search field has focus; for null or empty
         // text it becomes invisible but keeps its space.
         if (((BrowserBinding)activity.binding).etTopSearch.hasFocus()) {
            ((BrowserBinding)activity.binding).ivWebReload
                  .setVisibility(TextUtils.isEmpty(editable != null ? editable.toString() : null) ? 4 : 0);
         }
         return;
      }
      case 7: {
         RequestFeatureDialog dialog = (RequestFeatureDialog)target;
         // Each step rereads submitView and skips when it is null. An empty or null result of
         // TextTools.trim disables submit, which then marks it selected and fades it to 0.5; any
         // remaining text enables it at full opacity.
         TextView submitView = dialog.submitView;
         if (submitView != null) {
            String content = null;
            if (editable != null) {
               CharSequence trimmed = TextTools.trim(editable);
               if (trimmed != null) {
                  content = trimmed.toString();
               }
            }
            submitView.setEnabled(!TextUtils.isEmpty(content));
         }

         TextView selectable = dialog.submitView;
         if (selectable != null) {
            // Selected mirrors disabled, and the alpha below is chosen from that selected state
            // rather than from enabled directly.
            selectable.setSelected(!selectable.isEnabled());
         }

         View checked = dialog.submitView;
         if (checked != null && checked.isSelected()) {
            View faded = dialog.submitView;
            if (faded != null) {
               faded.setAlpha(0.5F);
            }
         } else {
            View opaque = dialog.submitView;
            if (opaque != null) {
               opaque.setAlpha(1.0F);
            }
         }
         return;
      }
      default:
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // No handler needs the text before a change.
   }

   /**
    * Receives the current text on each change; only types 3 and 5 and the default branch use it.
    */
   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         return;
      case 2:
         return;
      case 3: {
         // A new SearchTextWatcher is built on every change and given a SpannableStringBuilder
         // copy of the current text.
         new SearchTextWatcher((HomeActivity) this.target).afterTextChanged(new SpannableStringBuilder(text));
         return;
      }
      case 4:
         return;
      case 5: {
         NotificationLockManagerActivity activity = (NotificationLockManagerActivity)this.target;
         // String.valueOf turns a null text into "null" rather than failing.
         activity.updateSearch(String.valueOf(text));
         return;
      }
      case 6:
         return;
      case 7:
         return;
      case 8: {
         return;
      }
      default: {
         // Reached by type values outside 0 to 8; target must be a SettingsActivity.
         SettingsActivity activity = (SettingsActivity)this.target;
         String input = text.toString();
         try {
            // Edits that arrive after the activity reports it is no longer alive are ignored.
            if (!activity.isAlive()) {
               return;
            }

            String keyword = input.trim();
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            FeatureSearchView searchController = activity.searchController;
            if (searchController != null) {
               // The empty layout shows when the filter reports no match; with no search
               // controller, the layout keeps its previous visibility.
               boolean matched = searchController.applySearchFilter(keyword);
               activity.searchEmptyLayout.setVisibility(matched ? 8 : 0);
            }

            // The clear icon shows only when the keyword still has text after trimming.
            boolean empty = TextUtils.isEmpty(keyword);
            ImageView clearKeywordIcon = activity.clearKeywordIcon;
            if (empty) {
               clearKeywordIcon.setVisibility(8);
               return;
            }

            clearKeywordIcon.setVisibility(0);
         } catch (Exception e) {
            // Any failure in filtering or view updates is swallowed after a trace call.
            StringUtils.decodeString("", "");
            e.getMessage();
            DebugLog.trace();
         }
      }
      }
   }
}
