/*
 * Collects a dialog's settings into one DialogParams through chained setters, then turns them into
 * an AppDialog. create() reads the params as they stand when it is called and copies title,
 * message, buttons, content and listeners into a new dialog, building a ListView when rows were
 * given instead of a view. show() is create() followed by showing the dialog, so every call yields
 * a fresh dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Builds an {@link AppDialog}: title, message, buttons and an optional (single-choice) list. */
public class DialogBuilder {
    /**
     * Shared by every create() call; a setter called after create() changes later dialogs and,
     * through the list click handler, the clicks of a dialog already built.
     */
    public final DialogParams params;
    public final int theme;

    public DialogBuilder(Context context) {
        // Theme 0 is passed on to AppDialog unchanged.
        this(context, 0);
    }

    public DialogBuilder(Context context, int theme) {
        this.params = new DialogParams(context);
        this.theme = theme;
    }

    public Context getContext() {
        return params.context;
    }

    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // The resource text is looked up now, so a later locale change does not reach these
        // params.
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public AppDialog create() {
        DialogParams p = params;
        AppDialog dialog = new AppDialog(p.context, theme);
        // A custom title view wins: title and icon are then left unset even when they were given.
        if (p.customTitleView != null) {
            dialog.controller.customTitleView = p.customTitleView;
        } else {
            if (p.title != null) {
                dialog.setTitle(p.title);
            }
            if (p.icon != null) {
                dialog.setIcon(p.icon);
            }
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        // An own content view wins over list rows; a list is built only when items or an adapter
        // exist.
        if (p.view != null) {
            dialog.controller.view = p.view;
        } else if (p.items != null || p.adapter != null) {
            dialog.controller.view = createList(dialog);
            // True makes the list fill the panel without the dialog's default padding.
            dialog.controller.viewSpacingSpecified = true;
        }
        dialog.setCancelable(p.cancelable);
        // Only a cancelable dialog is set to close on an outside touch; a non-cancelable one keeps
        // the dialog's default.
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Set even when null, which leaves the dialog without a dismiss listener.
        dialog.setOnDismissListener(p.dismissListener);
        if (p.onKeyListener != null) {
            dialog.setOnKeyListener(p.onKeyListener);
        }
        return dialog;
    }

    private ListView createList(AppDialog dialog) {
        DialogParams p = params;
        ListView list = new ListView(p.context);
        ListAdapter adapter = p.adapter;
        if (adapter == null) {
            // Without an adapter the text items are shown with a platform row layout, a
            // radio-style row for single choice, bound through text1.
            int row = p.singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            adapter = new ArrayAdapter<>(p.context, row, android.R.id.text1, p.items);
        }
        list.setAdapter(adapter);
        if (p.singleChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // The default -1 checks nothing; a checkedItem of 2 checks the third row and scrolls
            // to it.
            if (p.checkedItem > -1) {
                list.setItemChecked(p.checkedItem, true);
                list.setSelection(p.checkedItem);
            }
        }
        // Captures p, the live params, so the listener in use is read at click time.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (p.onClickListener != null) {
                p.onClickListener.onClick(dialog, position);
            }
            // A plain list closes after any row click; a single-choice list stays open until a
            // button or dismissal closes it.
            if (!p.singleChoice) {
                dialog.dismiss();
            }
        });
        return list;
    }

    public AppDialog show() {
        AppDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
