package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import applock.lockapps.fingerprint.password.locker.R;

/** A row of R.layout.item_hide_file_preview: a file about to be hidden, with its thumbnail. */
public final class HiddenFileHolder extends ItemViewHolder {
    public final CardView cardView;
    /** The thumbnail (or an audio file's cover). */
    public final ImageView thumbView;
    /** The note icon shown for audio files until their cover is loaded. */
    public final ImageView audioIcon;
    /** The duration of a video or audio file. */
    public final AppCompatTextView durationView;
    public final View titleView;
    /** Removes the file from the list. */
    public final View selectView;

    public HiddenFileHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card_view);
        thumbView = itemView.findViewById(R.id.iv_thumbnail);
        audioIcon = itemView.findViewById(R.id.iv_audio);
        durationView = itemView.findViewById(R.id.tv_duration);
        titleView = itemView.findViewById(R.id.tv_title);
        selectView = itemView.findViewById(R.id.iv_select);
    }
}
