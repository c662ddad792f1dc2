package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.view.HollowMaskView;

/**
 * Callbacks tied to a list row. Kind 14: the cover of an audio folder was loaded; it is shown when
 * the row still shows that folder. Kind 25: the hole of the home guide over an app row was tapped,
 * which taps the row.
 */
public final class ViewCallback implements ResultCallback2, HollowMaskView.OnHollowClickListener {
    public final byte kind;
    public final Object owner;
    public final Object holder;
    public final String path;

    public ViewCallback(Object owner, Object holder, String path, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.path = path;
    }

    public ViewCallback(Object owner, Object holder, byte kind) {
        this(owner, holder, null, kind);
    }

    @Override
    public void onResult(Object result) {
        if (kind != 14) {
            return;
        }
        FolderGridAdapter2 adapter = (FolderGridAdapter2) owner;
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        adapter.pendingIcons.remove(path);
        Object shownKey = folderHolder.coverImage.getTag(folderHolder.coverImage.getId());
        if (result instanceof Bitmap && TextUtils.equals(path, shownKey instanceof String ? (String) shownKey : null)) {
            folderHolder.coverImage.setImageBitmap((Bitmap) result);
            folderHolder.coverImage.setTag(R.id.center_icon, path);
            folderHolder.placeholderIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHollowClick() {
        if (kind == 25) {
            ((RecyclerView.ViewHolder) holder).itemView.performClick();
        }
    }
}
