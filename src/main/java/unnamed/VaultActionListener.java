/*
 * Click handler for a folder dialog whose behaviour is fixed by the action byte given at
 * construction. Action 0 opens a popup menu built from the current selection, 1 and 2 call
 * applyPinChange with true and false, 3 starts unhiding the selected folders' files, and 4 opens a
 * delete confirmation. Any other value opens the feedback screen. The unhide and delete actions
 * both read the owner's selectedIds and folders, and the delete action also replaces the dialog
 * held in owner.unusedTask.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.UnHideFileConfirmDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class VaultActionListener implements View.OnClickListener {
    public final byte action;
    public final FolderDialog owner;

    public VaultActionListener(FolderDialog owner, byte action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.action;
        // Stays 1 only while all selected files share the same origin path.
        int sameFolder = 1;
        FolderDialog owner = this.owner;
        switch(type) {
            case 0: {
                HashSet selected = owner.selectedIds;
                ArrayList items = new ArrayList();
                // The first menu entry is added at most once: the loop breaks as soon as any
                // selected group holds files.
                for (FileGroup group : (List<FileGroup>) owner.folders) {
                    if(selected.contains(group.id) && group.size() > 0) {
                        items.add(new MenuItem2(2131886962, false));
                        break;
                    }
                }

                // This entry appears only when exactly one folder is selected.
                if(selected.size() == 1) {
                    items.add(new MenuItem2(2131887212, false));
                }

                items.add(new MenuItem2(2131887166, false));
                ConfigHolder2 menu = new ConfigHolder2(owner.getContext(), view, items, new VaultMenuClickHandler(owner, (byte) 1));
                View menuView = menu.createView();
                menu.attachView(menuView, null);
                // Measures with two zero specs, which is MeasureSpec.UNSPECIFIED with no size, so
                // the view reports its natural size. The menu is then flagged as measured before
                // show is called.
                menuView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                menuView.getMeasuredHeight();
                menu.measured = true;
                menu.show();
                return;
            }
            case 1: {
                Analytics.logEvent("vault_select", "vault_pin_click");
                owner.applyPinChange(true);
                return;
            }
            case 2: {
                owner.applyPinChange(false);
                return;
            }
            case 3: {
                AdHelper2.dPrint(owner.getContext(), "\u5176\u4ed6", "Unlock\u6587\u4ef6\u5939\u6b21\u6570");
                HashSet selected = owner.selectedIds;
                // If nothing is selected or the owner is not attached, the method returns without
                // showing any UI. The attachment check also guards the getActivity and getString
                // calls below.
                if(!selected.isEmpty() && owner.isAdded()) {
                    ArrayList files = new ArrayList();
                    String emptyPath = "";
                    int total = 0;
                    if(owner.folders != null) {
                        String firstPath = emptyPath;
                        for (FileGroup group : (List<FileGroup>) owner.folders) {
                            if(!selected.contains(group.id)) {
                                continue;
                            }

                            // Selected groups with a null file list add nothing, either to the
                            // file list or to the total.
                            if(group.files == null) {
                                continue;
                            }

                            files.addAll(group.files);
                            total += group.size();
                            for (Object item : group.files) {
                                String path = ((FileEntry) item).originalPath;
                                // Trace for paths A, A, B: the first file sets firstPath to A, the
                                // second matches it, and the third clears sameFolder. An empty
                                // path never becomes firstPath, so the first non-empty path takes
                                // over.
                                if(TextUtils.isEmpty(firstPath)) {
                                    firstPath = path;
                                }
                                else if(!TextUtils.equals(firstPath, path)) {
                                    sameFolder = 0;
                                }
                            }
                        }
                    }

                    if(total > 0) {
                        DebugLog.log("PrivateHome-unlock: " + total);
                        owner.getString(2131887572);
                        owner.getString(2131887574);
                        // The dialog gets the first file's original path only when all selected
                        // files share one path. Otherwise it gets an empty string.
                        String folderPath = sameFolder != 0 ? ((FileEntry) files.get(0)).originalPath : emptyPath;
                        new UnHideFileConfirmDialog(owner.getActivity(), folderPath, new UnhideCallback2(owner, files)).show();
                        Analytics.logEvent("vault_select", "vault_unhide_show");
                    }
                    else {
                        // When the selected groups add up to no files, a toast is shown instead of
                        // the dialog.
                        AppUtils.showToastMessage(owner.getContext(), owner.getString(2131886311));
                    }
                }

                return;
            }
            case 4: {
                HashSet selected = owner.selectedIds;
                if(!selected.isEmpty() && owner.isAdded()) {
                    String title = owner.getString(2131886411);
                    String message = owner.getString(2131886418);
                    List folders = owner.folders;
                    ArrayList files = new ArrayList();
                    if(folders != null) {
                        for (FileGroup group : (List<FileGroup>) folders) {
                            if(!selected.contains(group.id)) {
                                continue;
                            }

                            if(group.files == null) {
                                continue;
                            }

                            // Unlike the unhide action, this one also skips groups whose file list
                            // is empty. Those groups therefore cannot make the list non-empty.
                            if(group.files.size() <= 0) {
                                continue;
                            }

                            files.addAll(group.files);
                        }
                    }

                    if(files.size() > 0) {
                        // A previous dialog that is still showing is dismissed before its
                        // reference is replaced, so two dialogs do not stack on screen.
                        if(owner.unusedTask != null && owner.unusedTask.isShowing()) {
                            owner.unusedTask.dismiss();
                        }

                        String dialogTitle = owner.getString(2131887384);
                        // toString turns the returned bold text into a plain String for the dialog
                        // constructor. The styled CharSequence is built again below and set
                        // directly on the tip view.
                        String dialogMessage = DisplayHelper.getInstance().createBoldText(owner.getContext(), owner.getString(2131886424), R.color.white, false).toString();
                        String firstButtonText = owner.getString(2131886144);
                        String secondButtonText = owner.getString(2131886425);
                        owner.unusedTask = new RecycleDeleteDialog(owner.getActivity(), dialogTitle, dialogMessage, firstButtonText, secondButtonText, R.drawable.bg_recycle_delete_selector, true);
                        CharSequence tip = DisplayHelper.getInstance().createBoldText(owner.getContext(), owner.getString(2131886424), R.color.white, false);
                        ((TextView) owner.unusedTask.contentView.findViewById(R.id.dialog_tip)).setText(tip);
                        owner.unusedTask.confirmButton.setAllCaps(false);
                        owner.unusedTask.cancelButton.setAllCaps(false);
                        // Presses on the dialog's buttons are routed back to the owner through a
                        // delegate tagged with action 16.
                        owner.unusedTask.actionListener = new TaggedDelegate(owner, (byte) 16);
                        owner.unusedTask.setOnShowListener(new DialogShowListener(owner, (byte) 0));
                        owner.unusedTask.show();
                    }
                    else {
                        // With no files in the selection, a separate confirmation is built from
                        // the title and message fetched above, and its result goes to a listener
                        // tagged with action 19.
                        new AdNetworkBridge(owner.getActivity(), title, message, R.drawable.bg_btn_delete, 2131886308, new DeleteConfirmListener(owner, (byte) 19));
                    }

                    // The event is logged in both branches, but only while the selection is
                    // non-empty and the owner is attached.
                    Analytics.logEvent("vault_select", "vault_delete_show");
                }

                return;
            }
            default: {
                // Any action byte other than 0 to 4 lands here.
                FeedbackActivity.start(owner.getActivity(), 4);
                return;
            }
        }
    }
}
