/*
 * Shows a bottom sheet for choosing how a folder's media is sorted and saves the choice as a
 * bit-flag int in FolderPreferences. The constructor reads the current order for the private
 * directory or for the given folder path, preselects the matching radio buttons and shows the
 * sheet at once. On OK, onClick rebuilds the flags from the radio groups, stores them under the
 * private key, a per-folder key or the global sort_order key, calls onSorted and dismisses. Cancel
 * only dismisses, and the mode byte only decides which analytics events are logged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyAppCompatCheckbox;
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyCompatRadioButton;
import com.zennolix.common.dialog.BaseBottomSheetDialog;

import java.util.Locale;

/**
 * The constructor shows the sheet itself, and the same instance then handles the OK and Cancel
 * clicks.
 */
public final class FolderSortDialog implements View.OnClickListener {
   public final Activity activity;
   public final boolean isPrivateDirectory;
   /**
    * 1 logs vault events and 2 logs file events; any other value logs nothing.
    */
   public final byte mode;
   public final Function0 onSorted;
   public final FolderPreferences config;
   /**
    * Outside the private directory, an empty path is stored as show_all.
    */
   public final String folderPath;
   /**
    * Bit flags read at construction: 1 name, 2 last modified, 4 size, 8 date taken, 32 path, 16384
    * random, and 1024 for descending.
    */
   public final int sortOrder;
   /**
    * Bit 0x8000 of the loaded order, copied into every order saved on OK so that this flag
    * survives re-sorting.
    */
   public final boolean keepSortFlag;
   public final View dialogView;
   public final BaseBottomSheetDialog dialog;

   public FolderSortDialog(FragmentActivity activity, boolean isPrivateDirectory, boolean showUseForFolder, String folderPath, int mode, Function0 onSorted) {
      activity.getClass();
      this.activity = activity;
      this.isPrivateDirectory = isPrivateDirectory;
      this.mode = (byte)mode;
      this.onSorted = onSorted;
      this.config = MediaUtils2.getPrefs(activity);
      if (!isPrivateDirectory && folderPath.length() == 0) {
         folderPath = "show_all";
      }

      this.folderPath = folderPath;
      int order;
      // The private directory has one shared order; other folders look up their order by path.
      if (isPrivateDirectory) {
         order = this.config.getPrivateDirectorySortOrder();
      } else {
         order = this.config.getSortOrder(folderPath);
      }

      this.sortOrder = order;
      View view = activity.getLayoutInflater().inflate(R.layout.dialog_change_sorting, null);
      ImageView divider = (ImageView)view.findViewById(R.id.use_for_this_folder_divider);
      divider.getClass();
      // This is only the initial value; after the sheet is shown it is reset to follow the
      // checkbox's visibility.
      Preconditions4.setViewVisible(divider, showUseForFolder || (this.sortOrder & 1) != 0 || (this.sortOrder & 32) != 0);
      this.keepSortFlag = (this.sortOrder & 0x8000) != 0;
      // The random and path options are always hidden, though a stored order with bit 16384 or 32
      // still checks them below.
      View hiddenButton = view.findViewById(R.id.sorting_dialog_radio_random);
      hiddenButton.getClass();
      hiddenButton.setVisibility(8);
      hiddenButton = view.findViewById(R.id.sorting_dialog_radio_path);
      hiddenButton.getClass();
      hiddenButton.setVisibility(8);
      CompoundButton useForFolder = (MyAppCompatCheckbox)view.findViewById(R.id.sorting_dialog_use_for_this_folder);
      useForFolder.getClass();
      Preconditions4.setViewVisible(useForFolder, showUseForFolder);
      SharedPreferences prefs = (SharedPreferences)this.config.getSharedPrefs();
      Locale locale = Locale.ROOT;
      String lowerPath = folderPath.toLowerCase(locale);
      lowerPath.getClass();
      // The checkbox starts checked only if a sort_folder_ key for the lower-cased path already
      // exists in the preferences.
      boolean hasFolderSort = prefs.contains("sort_folder_".concat(lowerPath));
      folderPath.toLowerCase(locale).getClass();
      useForFolder.setChecked(hasFolderSort);
      ((TextView)view.findViewById(R.id.btn_ok)).setOnClickListener(this);
      ((TextView)view.findViewById(R.id.btn_cancel)).setOnClickListener(this);
      this.dialogView = view;
      BaseBottomSheetDialog sheet = new BaseBottomSheetDialog(activity, R.style.BottomSheetDialog);
      sheet.hostActivity = activity;
      sheet.contentView = this.dialogView;
      sheet.setContentView(this.dialogView);
      // Window flag 8 is applied only when the sheet reports it is available; any exception is
      // printed and the sheet is still shown.
      if (sheet.isAvailable()) {
         try {
            sheet.getWindow().setFlags(8, 8);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      sheet.setOnShowListener(new BottomSheetShowListener());
      sheet.show();
      if (this.mode == 1) {
         Analytics.logEvent("vault_home", "vault_sort_show");
      } else if (this.mode == 2) {
         Analytics.logEvent("file_home", "file_sort_show");
      }

      this.dialog = sheet;
      View root = this.dialogView;
      View dividerView = root.findViewById(R.id.use_for_this_folder_divider);
      dividerView.getClass();
      View useForFolderView = root.findViewById(R.id.sorting_dialog_use_for_this_folder);
      useForFolderView.getClass();
      // Repeats the divider rule using the checkbox's actual visibility, overriding the earlier
      // value that also took sort bits 1 and 32 into account.
      Preconditions4.setViewVisible(dividerView, Preconditions4.isVisible(useForFolderView));
      View sortingGroup = (RadioGroup)root.findViewById(R.id.sorting_dialog_radio_sorting);
      order = this.sortOrder;
      MyCompatRadioButton checkedSort;
      // Bits are tested in a fixed priority: path, size, last modified, date taken, random, then
      // name as the fallback. For example, 1030 (1024 plus 4 plus 2) checks size rather than last
      // modified, and its 1024 bit selects descending below.
      if ((order & 32) != 0) {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_path);
      } else if ((order & 4) != 0) {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_size);
      } else if ((order & 2) != 0) {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_last_modified);
      } else if ((order & 8) != 0) {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_date_taken);
      } else if ((order & 16384) != 0) {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_random);
      } else {
         checkedSort = (MyCompatRadioButton)sortingGroup.findViewById(R.id.sorting_dialog_radio_name);
      }

      checkedSort.setChecked(true);
      View orderGroup = (RadioGroup)this.dialogView.findViewById(R.id.sorting_dialog_radio_order);
      CompoundButton checkedOrder = (MyCompatRadioButton)orderGroup.findViewById(R.id.sorting_dialog_radio_ascending);
      // Ascending is the default; only bit 1024 switches the selection to descending.
      if ((this.sortOrder & 1024) != 0) {
         checkedOrder = (MyCompatRadioButton)orderGroup.findViewById(R.id.sorting_dialog_radio_descending);
      }

      checkedOrder.setChecked(true);
   }

   /**
    * Spaces are removed before logging, so Last modified_Ascending is sent as
    * Lastmodified_Ascending. Nothing is logged unless mode is 1 or 2.
    */
   public final void logSortSelection(String selection) {
      if (this.mode == 1) {
         Analytics.logEvent("vault_home", "vault_sort_ok", kotlin.text.StringsKt.replace(selection, " ", "", false));
      } else if (this.mode == 2) {
         Analytics.logEvent("file_home", "file_sort_ok", kotlin.text.StringsKt.replace(selection, " ", "", false));
      }
   }

   @Override
   public final void onClick(View view) {
      BaseBottomSheetDialog sheet = this.dialog;
      // A null view, or an id other than OK or Cancel, is ignored.
      if (view != null && view.getId() == R.id.btn_ok) {
         View root = this.dialogView;
         RadioGroup sortingGroup = (RadioGroup)root.findViewById(R.id.sorting_dialog_radio_sorting);
         int checkedOrderId = ((RadioGroup)root.findViewById(R.id.sorting_dialog_radio_order)).getCheckedRadioButtonId();
         // Starts as the name flag, and each other matching button overwrites it. Any unmatched
         // checked id, including -1 for no selection, falls through to date taken (8).
         int newOrder = 1;
         int ascending;
         if (checkedOrderId == R.id.sorting_dialog_radio_descending) {
            ascending = 0;
         } else {
            ascending = 1;
         }

         int checkedSortId = sortingGroup.getCheckedRadioButtonId();
         String descending = "Descending";
         if (checkedSortId == R.id.sorting_dialog_radio_name) {
            logSortSelection("Name_".concat(ascending != 0 ? "Ascending" : descending));
         } else if (checkedSortId == R.id.sorting_dialog_radio_path) {
            logSortSelection("Path_".concat(ascending != 0 ? "Ascending" : descending));
            newOrder = 32;
         } else if (checkedSortId == R.id.sorting_dialog_radio_size) {
            logSortSelection("Size_".concat(ascending != 0 ? "Ascending" : descending));
            newOrder = 4;
         } else if (checkedSortId == R.id.sorting_dialog_radio_last_modified) {
            logSortSelection("Last modified_".concat(ascending != 0 ? "Ascending" : descending));
            newOrder = 2;
         } else if (checkedSortId == R.id.sorting_dialog_radio_random) {
            logSortSelection("Random_".concat(ascending != 0 ? "Ascending" : descending));
            newOrder = 16384;
         } else {
            logSortSelection("Date taken_".concat(ascending != 0 ? "Ascending" : descending));
            newOrder = 8;
         }

         // Direction and the kept flag are OR-ed onto the single sort bit. For example, size,
         // descending, with keepSortFlag gives 4 | 1024 | 0x8000 = 33796.
         if (((RadioGroup)root.findViewById(R.id.sorting_dialog_radio_order)).getCheckedRadioButtonId() == R.id.sorting_dialog_radio_descending) {
            newOrder |= 1024;
         }

         if (this.keepSortFlag) {
            newOrder |= 0x8000;
         }

         FolderPreferences config = this.config;
         // A save for the private directory ignores the checkbox.
         if (this.isPrivateDirectory) {
            config.saveInt(newOrder, "private_directory_sort_order");
         } else {
            boolean useForFolder = ((MyAppCompatCheckbox)root.findViewById(R.id.sorting_dialog_use_for_this_folder)).isChecked();
            String folderPath = this.folderPath;
            // When checked, the order is stored for this folder. When unchecked, any per-folder
            // entry is removed and the global sort_order is written instead.
            if (useForFolder) {
               config.getClass();
               folderPath.getClass();
               if (folderPath.length() == 0) {
                  config.saveInt(newOrder, "sort_order");
               } else {
                  config.saveInt(newOrder, FolderPreferences.getFolderSortKey(folderPath));
               }
            } else {
               config.getClass();
               folderPath.getClass();
               ((SharedPreferences)config.getSharedPrefs()).edit().remove(FolderPreferences.getFolderSortKey(folderPath)).apply();
               config.saveInt(newOrder, "sort_order");
            }
         }

         // The callback runs after the new order is saved and before the sheet is dismissed.
         this.onSorted.invoke();
         sheet.dismiss();
         return;
      }

      if (view != null && view.getId() == R.id.btn_cancel) {
         sheet.dismiss();
      }
   }
}
