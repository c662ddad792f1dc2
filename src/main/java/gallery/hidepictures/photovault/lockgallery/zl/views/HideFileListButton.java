/*
 * Builds in code a vertical view: a horizontal RecyclerView, hidden at first, above a bar holding
 * a thumbnail, a count and the hide button. The count and the list are both read from the shared
 * static list PreviewDialogs.pendingAlbums. Code that changes that list must call showPreview or
 * updateList for this view to catch up. Taps on a row's image or its remove icon go to
 * HideFileListAction kinds 0 and 1, which receive this view.
 */
package gallery.hidepictures.photovault.lockgallery.zl.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.HideFileListAction;
import unnamed.MediaItem2;
import unnamed.PreviewDialogs;

/**
 * The bar of the import that collects the media marked for hiding (PreviewDialogs.pendingAlbums):
 * the last marked medium as a thumbnail, the count and the hide button. A tap on the thumbnail
 * opens the list of marked media, where a row can be opened or removed again.
 */
public class HideFileListButton extends LinearLayout {
    /**
     * Shows the image passed to showPreview; tapping it opens or closes the list.
     */
    public final ImageView previewView;
    public final TextView countView;
    public final TextView hideButton;
    /**
     * Hidden until the thumbnail is tapped; it is rebuilt from pendingAlbums each time it opens.
     */
    public final RecyclerView listView;
    /** A row of the list was tapped. */
    public Function1 onItemSelected;
    /** A medium was removed from the list. */
    public Function1 onItemRemoved;
    /**
     * Holds its own copy of pendingAlbums, refreshed only by updateList.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    public HideFileListButton(Context context) {
        this(context, null);
    }

    public HideFileListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int gap = getResources().getDimensionPixelSize(R.dimen.cm_dp_10);
        int thumb = getResources().getDimensionPixelSize(R.dimen.cm_dp_48);

        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        listView.setVisibility(GONE);
        // The height thumb + 2 × gap matches one cell's thumbnail plus its padding above and
        // below; for example, 48dp + 2 × 10dp = 68dp.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, thumb + gap * 2));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(gap, gap, gap, gap);
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Only the thumbnail opens the list; the rest of the bar reacts only through the hide
        // button.
        previewView.setOnClickListener(v -> toggleList());
        bar.addView(previewView, new LayoutParams(thumb, thumb));
        countView = new TextView(context);
        countView.setPadding(gap, 0, gap, 0);
        // Zero width with weight 1 lets the count fill the middle, so the hide button sits at the
        // end.
        bar.addView(countView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        hideButton = new TextView(context);
        hideButton.setText(R.string.hide);
        hideButton.setGravity(Gravity.CENTER);
        hideButton.setBackgroundResource(R.drawable.bg_button_confirm_selector);
        hideButton.setPadding(gap * 2, gap, gap * 2, gap);
        bar.addView(hideButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHideClickListener(View.OnClickListener listener) {
        hideButton.setOnClickListener(listener);
    }

    public void setOnItemClickListener(Function1 listener) {
        onItemSelected = listener;
    }

    public void setOnItemDeleteListener(Function1 listener) {
        onItemRemoved = listener;
    }

    /** Shows item (at path) as the last one marked and the current count; "" and null show none. */
    public void showPreview(String path, MediaItem2 item) {
        // TextUtils.isEmpty covers both null and "". Clearing the drawable keeps an old thumbnail
        // from staying visible.
        if (TextUtils.isEmpty(path)) {
            previewView.setImageDrawable(null);
        } else {
            // Glide loads the file asynchronously, center-cropped, with the request tied to this
            // view.
            Glide.with(this).load(new File(path)).centerCrop().into(previewView);
        }
        updateCount();
        // A closed list is not rebuilt here; toggleList rebuilds it when it opens.
        if (listView.getVisibility() == VISIBLE) {
            updateList();
        }
    }

    /** Rebuilds the list of marked media. */
    public void updateList() {
        // Clear followed by addAll replaces the copy wholesale, and notifyDataSetChanged redraws
        // every row.
        adapter.items.clear();
        adapter.items.addAll(PreviewDialogs.pendingAlbums);
        adapter.notifyDataSetChanged();
        updateCount();
    }

    /** Closes the list. */
    public void clearState() {
        listView.setVisibility(GONE);
    }

    private void toggleList() {
        if (listView.getVisibility() == VISIBLE) {
            clearState();
        } else {
            // Rebuilt before it is shown, so the list never opens with stale rows.
            updateList();
            listView.setVisibility(VISIBLE);
        }
    }

    private void updateCount() {
        countView.setText(getContext().getString(2131886687, String.valueOf(PreviewDialogs.pendingAlbums.size())));
    }

    /**
     * Each row is a FrameLayout whose child 0 is the thumbnail and child 1 the remove icon.
     * onBindViewHolder finds them by that order.
     */
    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<Object> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int thumb = context.getResources().getDimensionPixelSize(R.dimen.cm_dp_48);
            int gap = context.getResources().getDimensionPixelSize(R.dimen.cm_dp_10);
            FrameLayout cell = new FrameLayout(context);
            // Half a gap on each side leaves a full gap between neighbouring cells. A full gap
            // above and below gives the height the list was built with.
            cell.setPadding(gap / 2, gap, gap / 2, gap);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(thumb, thumb));
            ImageView remove = new ImageView(context);
            remove.setImageResource(R.drawable.ic_close_white);
            // A square of 2 × gap pixels in the top end corner, drawn over the thumbnail.
            cell.addView(remove, new FrameLayout.LayoutParams(gap * 2, gap * 2, Gravity.END | Gravity.TOP));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every entry must be a MediaItem2; any other object in pendingAlbums fails here with
            // a ClassCastException.
            MediaItem2 item = (MediaItem2) items.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            Glide.with(image).load(new File(item.path)).centerCrop().into(image);
            // Listeners are set again on every bind, because a recycled cell would otherwise act
            // on its previous item.
            image.setOnClickListener(v -> new HideFileListAction(HideFileListButton.this, (byte) 0).invoke(item));
            cell.getChildAt(1).setOnClickListener(v -> {
                // After kind 1 runs, the list and count are rebuilt from pendingAlbums. The list
                // closes when nothing is left, so an empty strip is never shown.
                new HideFileListAction(HideFileListButton.this, (byte) 1).invoke(item);
                updateList();
                if (PreviewDialogs.pendingAlbums.isEmpty()) {
                    clearState();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
