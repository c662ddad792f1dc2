package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.view.RoundedBorderImageView;

/**
 * A folder cell. Its views are looked up by id in the layout it was made from: the folder grids
 * (item_folder_grid: cover, audio icon, name, count, check marks, badges) or the folder list of
 * the media picker (item_folder: image, center icon, name, description, selected mark). Views
 * that the layout lacks stay null.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    // item_folder_grid
    public final View itemRoot;
    public final ImageView coverImage;
    public final ImageView placeholderIcon;
    public final TextView nameText;
    public final TextView countText;
    public final ImageView checkIcon;
    public final View selectedOverlay;
    public final View uncheckedMark;
    public final View privateBadge;
    public final View infoLayout;
    public final ImageView highlightView;
    public final ImageView warningIcon;

    // item_folder
    public RoundedBorderImageView imageView;
    public ImageView centerIcon;
    public TextView nameView;
    public TextView descView;
    public ImageView selectView;

    public FolderViewHolder(View itemView) {
        super(itemView);
        itemRoot = itemView.findViewById(R.id.dir_holder);
        coverImage = itemView.findViewById(R.id.dir_thumbnail);
        placeholderIcon = itemView.findViewById(R.id.dir_audio_icon);
        nameText = itemView.findViewById(R.id.dir_name);
        countText = itemView.findViewById(R.id.dir_count);
        checkIcon = itemView.findViewById(R.id.dir_check);
        selectedOverlay = itemView.findViewById(R.id.dir_check_bg);
        uncheckedMark = itemView.findViewById(R.id.dir_unchecked);
        privateBadge = itemView.findViewById(R.id.dir_private_badge);
        infoLayout = itemView.findViewById(R.id.dir_info_layout);
        highlightView = itemView.findViewById(R.id.dir_highlight);
        warningIcon = itemView.findViewById(R.id.dir_warning);

        imageView = itemView.findViewById(R.id.folder_image);
        centerIcon = itemView.findViewById(R.id.center_icon);
        nameView = itemView.findViewById(R.id.folder_name);
        descView = itemView.findViewById(R.id.folder_desc);
        selectView = itemView.findViewById(R.id.folder_select);
    }
}
