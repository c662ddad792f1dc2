/*
 * Recycler adapter that lists apps. Each row shows a label, an icon and a lock checkbox bound to
 * the app's pinned flag. onCreateViewHolder inflates the row layout and checks that the icon,
 * checkbox and name children exist before wrapping the root. convert then fills a row from the
 * item at the given position and attaches click handlers. Icon loading errors are caught and
 * ignored, so a failed icon still leaves the name and checkbox bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.List;

public final class LockAppAdapter extends BaseRecyclerAdapter {
    public Context context;
    public ListenerHolder2 lockListener;

    @Override
    public void convert(ItemViewHolder viewHolder, Object obj, int i) {
        AppItem appItem = (AppItem) obj;
        // The row is filled from the backing list at position i, not from the passed obj.
        AppItem appItem2 = (AppItem) this.items.get(i);
        ((TextView) viewHolder.getView(R.id.app_name)).setText(appItem2.getLabel());
        CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.app_lock);
        ImageView imageView = (ImageView) viewHolder.getView(R.id.app_icon);
        try {
            IconLoader.load(this.context, appItem2.packageName, imageView);
        } catch (Exception unused) {
        }
        // Tapping anywhere on the row goes to a handler that holds this row's checkbox.
        viewHolder.itemView.setOnClickListener(new ClickHandler4(checkBox, (byte) 8));
        checkBox.setChecked(appItem2.pinned);
        // The checkbox listener receives this adapter, the item and the checkbox, so it can act on
        // that specific app.
        checkBox.setOnClickListener(new CheckClickListener(this, appItem2, checkBox, (byte) 1));
    }

    public LockAppAdapter(Context context, int i, List list) {
        super(context, i, list);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2;
        // Inflated with attachToRoot false, because the RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_lock_new_app, viewGroup, false);
        // i3 tracks the id currently being looked up, so a failed lookup reports the child that
        // was missing.
        int i3 = R.id.app_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.app_icon, inflate);
        if (imageView != null) {
            i3 = R.id.app_lock;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(R.id.app_lock, inflate);
            if (checkBox != null) {
                i3 = R.id.app_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.app_name, inflate);
                if (textView != null) {
                    // The root view itself is the RelativeLayout. It becomes the holder's item
                    // view only once all three children are found.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    return new ItemViewHolder(relativeLayout);
                }
                i2 = i3;
                String resourceName = inflate.getResources().getResourceName(i2);
                // Reports an error carrying the missing resource's name, and returns null in place
                // of a holder.
                Preconditions3.reportError(StringUtils.decodeString("", "").concat(resourceName));
                return null;
            }
        }
        // Reports the id of the first child view that could not be found
        i2 = i3;
        String resourceName = inflate.getResources().getResourceName(i2);
        Preconditions3.reportError(StringUtils.decodeString("", "").concat(resourceName));
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
}
