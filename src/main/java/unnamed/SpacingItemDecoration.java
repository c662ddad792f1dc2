/*
 * Adds spacing around RecyclerView items, with the sides set by mode. Mode 0 pads left and right,
 * mode 1 pads the bottom, modes 2 and 3 space a horizontal row with the ends treated differently,
 * and any other mode pads bottom, left and right.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final byte mode;
   public final int spacing;

   public SpacingItemDecoration(int s, byte b) {
      this.mode = b;
      this.spacing = s;
   }

   @Override
   public final void getItemOffsets(Rect r, View v, RecyclerView recv, RecyclerView.State state) {
      int s = this.spacing;
      switch (mode) {
         case 0:
            r.getClass();
            v.getClass();
            state.getClass();
            r.left = s;
            r.right = s;
            return;
         case 1:
            r.bottom = s;
            return;
         case 2: {
            LinearItemAdapter adapter = (LinearItemAdapter) recv.getAdapter();
            if (adapter == null) {
                return;
            }
            int lastPos = adapter.items.size();
            int recPos = recv.getChildAdapterPosition(v);
            if (recPos == 0) {
                r.right = s;
            } else if (recPos == --lastPos) {
                r.left = s;
            } else {
                // With three items and spacing 8, position 0 gets right 8, position 2 gets left 8
                // and position 1 gets 8 on both sides.
                r.right = s;
                r.left = s;
            }
            return;
         }
         case 3: {
            GridItemAdapter adapter = (GridItemAdapter) recv.getAdapter();
            if (adapter == null) {
                return;
            }
            int lastPos = adapter.items.size();
            int recPos = recv.getChildAdapterPosition(v);
            if (recPos == 0) {
                r.left = s;
                // Halves meet between items. With spacing 10, neighbours give 5 + 5 = 10, matching
                // the outer edges. An odd spacing such as 7 gives 3 + 3 = 6.
                r.right = s / 2;
            } else if (recPos == --lastPos) {
                r.right = s;
                r.left = s / 2;
            } else {
                r.right = s / 2;
                r.left = s / 2;
            }
            return;
         }
         default:
            r.bottom = s;
            r.right = s;
            r.left = s;
            return;
      }
   }
}
