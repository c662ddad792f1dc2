/*
 * Kotlin-style callback that acts on a MediaItem2 for a MediaPickerFragment, with the action
 * chosen by mode. Mode 0 opens the item's viewer. Other modes refresh the selection UI and the
 * hide button after a change. invoke always returns Unit.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.zl.views.HideFileListButton;

import java.util.Collection;

public final class PickerActionHandler implements Function1 {
   public final byte mode;
   public final MediaPickerFragment fragment;

   public PickerActionHandler(MediaPickerFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MediaPickerFragment fragment = this.fragment;
      // The cast runs before the mode switch, so every mode requires a MediaItem2 argument.
      MediaItem2 item = (MediaItem2)value;
      switch(mode) {
         case 0:
            item.getClass();
            // The viewer opens only while viewMode is below 1. Otherwise the tap does nothing.
            if (fragment.viewMode < 1) {
               // The path is saved first. Any failure while saving is swallowed, so the viewer
               // still opens.
               try {
                  VaultPreferences prefs = VaultPreferences.getInstance();
                  android.content.Context context = fragment.requireContext();
                  String path = item.path;
                  prefs.writePref(context, "picker_last_preview_path", path, false);
               } catch (Exception e) {
               }
               fragment.openViewer(item);
            }
            break;
         default:
            item.getClass();
            VideoGridAdapter adapter = fragment.getMediaAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();
               // The select-all checkbox is redrawn to match whether every item is now selected.
               DisplayHelper.setCheckboxDrawable(fragment.selectAllView, adapter.areAllSelected());
            }
            // The event group depends on whether the user is new to the vault.
            if (VaultPreferences.getInstance().isVaultNewUser(fragment.getContext())) {
               Analytics.logEvent("import_new","new_view_delete_click","1");
            } else {
               Analytics.logEvent("import_old","old_view_delete_click","1");
            }
            HideFileListButton button = fragment.hideFileListButton;
            if (button == null) {
               // A missing hideFileListButton throws before the visibility and colour updates. The
               // throw null after it is never reached.
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hideFileListButton");
               throw null;
            }
            Collection pending = PreviewDialogs.pendingAlbums;
            pending.getClass();
            // XOR with true negates the check, so the button shows only while pendingAlbums holds
            // entries. The same test picks the status bar colour.
            Preconditions4.setViewVisible(button, pending.isEmpty() ^ true);
            int color = pending.isEmpty() ^ true ? R.color.black_222638 : R.color.primary_color;
            fragment.updateStatusBarColor(color);
            break;
      }
      return unit;
   }
}
