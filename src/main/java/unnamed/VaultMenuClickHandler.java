/*
 * Handles a menu id chosen on the private vault screen, and the kind byte picks between two menus.
 * Kind 0 serves the more menu: it enters select mode, opens uninstall protection after clearing a
 * flag in the Prefs store, or opens feedback. Other kinds act on the fragment's selectedIds set,
 * matched against its folders list. They move the selection, rename a single selected group, or
 * show a properties dialog whose form depends on how many files and groups were picked. Every path
 * returns null, and an id that matches no branch does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.google.android.gms.common.util.CollectionUtils;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class VaultMenuClickHandler implements Function1 {
    public final byte kind;
    /**
     * The screen whose selection, folders, context and host activity every branch reads.
     */
    public final FolderDialog host;

    public VaultMenuClickHandler(FolderDialog host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object input) {
        byte action = this.kind;
        FolderDialog privateHomeFragment = this.host;
        Integer menuId = (Integer) input;
        // kind 0 handles the home "more" menu, any other kind the selection menu
        switch (action) {
            case 0:
                if (menuId.intValue() == 2131887286) {
                    Analytics.logEvent("vault_home", "vault_more_select_click");
                    privateHomeFragment.enterSelectMode(null);
                } else if (menuId.intValue() == 2131886601) {
                    Analytics.logEvent("vault_home", "vault_more_protection_click");
                    Context context = privateHomeFragment.getContext();
                    // Throws NullPointerException if getContext returned null, before any
                    // preference is read.
                    context.getClass();
                    SharedPreferences preferences = context.getSharedPreferences("Prefs", 0);
                    boolean showHidden = false;
                    // The preference reads and the write are each wrapped on their own, so a
                    // failure in one never stops the navigation below.
                    try {
                        showHidden = preferences.getBoolean("show_hidden_media", false);
                    } catch (Exception e) {
                        // ignored
                    }
                    if (!showHidden) {
                        try {
                            preferences.getBoolean("temporarily_show_hidden", false);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    try {
                        // The flag is cleared with apply, so the write is queued asynchronously
                        // and does not block the click.
                        preferences.edit().putBoolean("isShowNewUninstall", false).apply();
                    } catch (Exception e) {
                        // ignored
                    }
                    NavigationHelper.openUninstallProtection(privateHomeFragment.getHostActivity(), "2");
                } else if (menuId.intValue() == 2131886598) {
                    FeedbackActivity.start(privateHomeFragment.getHostActivity(), 3);
                }
                return null;
            default:
                HashSet selectedIds = privateHomeFragment.selectedIds;
                if (menuId.intValue() == 2131886962) {
                    // Both conditions must hold, moving allowed and something selected; otherwise
                    // the click is ignored without logging.
                    if (privateHomeFragment.canMoveSelection() && !selectedIds.isEmpty()) {
                        Analytics.logEvent("vault_select", "vault_move_click");
                        // The set is copied into a primitive array in iteration order; for
                        // example, a selection of 4 and 9 becomes a two-element array. HashSet
                        // order is unspecified, so it need not match the order of selection.
                        long[] ids = new long[selectedIds.size()];
                        Iterator idIterator = selectedIds.iterator();
                        int i = 0;
                        while (idIterator.hasNext()) {
                            ids[i] = ((Long) idIterator.next()).longValue();
                            i++;
                        }
                        PrivateFolderActivity.start(privateHomeFragment, ids, 1);
                    }
                } else if (menuId.intValue() == 2131887212) {
                    // Renaming works on exactly one selected id; zero, two or more return at once.
                    if (selectedIds == null || selectedIds.size() != 1) {
                        return null;
                    }
                    List folders = privateHomeFragment.folders;
                    if (folders != null) {
                        Iterator folderIterator = folders.iterator();
                        while (folderIterator.hasNext()) {
                            FileGroup fileGroup = (FileGroup) folderIterator.next();
                            // The first folder whose id is selected opens the rename dialog and
                            // ends the loop; if none match, nothing is shown.
                            if (!selectedIds.contains(fileGroup.id)) {
                            } else {
                                Analytics.logEvent("vault_select", "vault_rename_show");
                                List allFolders = privateHomeFragment.folders;
                                PreviewDialogs.showRenameDialog(privateHomeFragment.getHostActivity(), fileGroup, true, DensityUtils.toList(allFolders), new MultiCallback(privateHomeFragment, fileGroup, (byte) 3), 2);
                                break;
                            }
                        }
                    }
                } else if (menuId.intValue() == 2131887166 && selectedIds != null && !selectedIds.isEmpty()) {
                    // Selected groups that hold files add every file path to entryPaths, while
                    // selected empty groups add only their name to folderNames.
                    ArrayList entryPaths = new ArrayList(selectedIds.size());
                    ArrayList folderNames = new ArrayList(selectedIds.size());
                    List folders = privateHomeFragment.folders;
                    String folderName = "";
                    if (folders != null) {
                        Iterator folderIterator = folders.iterator();
                        while (folderIterator.hasNext()) {
                            FileGroup fileGroup = (FileGroup) folderIterator.next();
                            if (selectedIds.contains(fileGroup.id)) {
                                if (!CollectionUtils.isEmpty(fileGroup.files)) {
                                    Iterator entryIterator = fileGroup.files.iterator();
                                    while (entryIterator.hasNext()) {
                                        entryPaths.add(((FileEntry) entryIterator.next()).path);
                                    }
                                    // After the loop this holds the name of the last non-empty
                                    // selected group met in folder order.
                                    folderName = fileGroup.name;
                                } else {
                                    folderNames.add(fileGroup.name);
                                }
                            }
                        }
                    }
                    if (!entryPaths.isEmpty()) {
                        // Example: one selected group with one file opens the single-file form;
                        // one group with three files uses the list form with that group's name;
                        // two selected groups use the list form with an empty name.
                        if (entryPaths.size() <= 1 && selectedIds.size() <= 1) {
                            FragmentActivity hostActivity = privateHomeFragment.getHostActivity();
                            String entryPath = (String) entryPaths.get(0);
                            hostActivity.getClass();
                            // These getClass calls fail fast with NullPointerException on a null
                            // activity, path or name, before the dialog is built.
                            entryPath.getClass();
                            folderName.getClass();
                            new PropertiesDialog(hostActivity, entryPath, folderName);
                        } else if (selectedIds.size() == 1) {
                            FragmentActivity hostActivity = privateHomeFragment.getHostActivity();
                            int selectedCount = selectedIds.size();
                            new PropertiesDialog(hostActivity, entryPaths, selectedCount, folderName);
                        } else {
                            FragmentActivity hostActivity = privateHomeFragment.getHostActivity();
                            int selectedCount = selectedIds.size();
                            new PropertiesDialog(hostActivity, entryPaths, selectedCount, "");
                        }
                    } else if (folderNames.size() > 0) {
                        FragmentActivity hostActivity = privateHomeFragment.getHostActivity();
                        String absolutePath = PreviewDialogs.getPrivateDir().getAbsolutePath();
                        hostActivity.getClass();
                        absolutePath.getClass();
                        PropertiesDialog messageHelper = new PropertiesDialog();
                        LayoutInflater inflater = LayoutInflater.from(hostActivity);
                        inflater.getClass();
                        messageHelper.inflater = inflater;
                        Resources resources = hostActivity.getResources();
                        resources.getClass();
                        messageHelper.resources = resources;
                        // The inflated layout must contain properties_holder, because every
                        // addProperty call below writes its row into that container.
                        View dialogView = inflater.inflate(R.layout.dialog_properties, (ViewGroup) null);
                        View holder = dialogView.findViewById(R.id.properties_holder);
                        holder.getClass();
                        messageHelper.propertyView = (ViewGroup) holder;
                        // Several empty groups show their count, for example 3; a single one shows
                        // its name instead.
                        if (folderNames.size() > 1) {
                            messageHelper.addProperty(2131886757, 0, String.valueOf(folderNames.size()));
                        } else {
                            messageHelper.addProperty(2131887011, 0, (String) folderNames.get(0));
                        }
                        messageHelper.addProperty(2131887114, 0, absolutePath);
                        messageHelper.addProperty(2131887325, 0, Preconditions4.INSTANCE.formatFileSize(0L));
                        messageHelper.addProperty(2131887390, 0, String.valueOf(0));
                        PropertiesDialog.show(hostActivity, dialogView);
                    }
                    // The click is logged whenever the selection is non-empty, even when no
                    // selected id matched a folder and no dialog opened.
                    Analytics.logEvent("vault_select", "vault_property_click");
                }
                return null;
        }
    }
}
