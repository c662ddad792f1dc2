package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/** What a {@link DialogBuilder} collects before it creates the dialog. */
public class DialogParams {
    public final Context context;
    public Drawable icon;
    public CharSequence title;
    public View customTitleView;
    public CharSequence message;
    /** Content view of the dialog in place of a message or list. */
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnKeyListener onKeyListener;
    /** List rows given as text, or as an adapter; a click on a row goes to onClickListener. */
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public boolean singleChoice;
    public int checkedItem = -1;

    public DialogParams(Context context) {
        this.context = context;
    }
}
