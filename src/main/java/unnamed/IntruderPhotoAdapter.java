/*
 * Shows intruder photos in a RecyclerView. Each item is loaded from a file path off the main
 * thread. Binding clears the image, records the position in both the holder and the image tag, and
 * submits a LoadTask on a two-thread pool. The task is given the adapter, path, holder and
 * position. Once destroyed is set, binding returns at once and starts no loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IntruderPhotoAdapter extends RecyclerView.Adapter {

    // When set, binding no longer starts image loads.
    public volatile boolean destroyed;
    public final IntruderDetailActivity activity;
    public final List items;
    /**
     * At most two photo loads run at once; further tasks queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Handler bound to the main looper, for work that must touch views.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final IntruderPhotoListener clickListener;

    public IntruderPhotoAdapter(IntruderDetailActivity activity, List items, IntruderPhotoListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_intruder_detail, parent, false);
        IntruderPhotoHolder holder = new IntruderPhotoHolder(view);
        // -1 marks a holder that is not bound to any item.
        holder.position = -1;
        holder.imageView = view.findViewById(R.id.iv_intruder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (destroyed) return;
        IntruderPhotoHolder h = (IntruderPhotoHolder) holder;
        h.position = position;
        h.imageView.setTag(Integer.valueOf(position));
        // Clears the old image so a reused holder does not show the previous photo while loading.
        h.imageView.setImageDrawable(null);
        String path = ((IntruderRecord) items.get(position)).filePath;
        // A null or empty path starts no load, and the image stays blank.
        if (!TextUtils.isEmpty(path)) executor.execute(new LoadTask(this, path, h, position, (byte) 1));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        IntruderPhotoHolder h = (IntruderPhotoHolder) holder;
        // Resets to the unbound marker so the holder no longer claims its old position.
        h.position = -1;
        h.imageView.setImageDrawable(null);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
