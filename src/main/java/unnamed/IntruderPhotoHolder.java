package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the intruder photo viewer. position is the photo it shows now (-1 while unbound), so
 * a photo that finishes loading late can tell whether the page still wants it.
 */
public final class IntruderPhotoHolder extends RecyclerView.ViewHolder {
    public int position = -1;
    public ImageView imageView;

    public IntruderPhotoHolder(View itemView) {
        super(itemView);
    }
}
