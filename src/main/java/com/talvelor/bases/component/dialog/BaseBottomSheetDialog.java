package com.talvelor.bases.component.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.HasRootView;

/**
 * Bottom sheet of the browser and notification screens whose content comes from a view binding:
 * the subclass makes the binding, then wires its listeners and fills its views when the sheet is
 * created. Showing, expanding and following the host's lifecycle come from the app's bottom sheet.
 */
public abstract class BaseBottomSheetDialog<VB extends HasRootView> extends com.zennolix.common.dialog.BaseBottomSheetDialog {
    public VB binding;

    public BaseBottomSheetDialog(Context context) {
        super(context);
    }

    /** Inflates the sheet's content; null when a view the binding needs is missing. */
    public abstract VB createBinding(LayoutInflater inflater);

    public abstract void bindClickListeners();

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VB created = createBinding(LayoutInflater.from(getContext()));
        if (created == null) {
            return;
        }
        binding = created;
        setContentView(created.getRoot());
        bindClickListeners();
        setupViews();
    }
}
