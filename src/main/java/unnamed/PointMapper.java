package unnamed;

import android.graphics.PointF;

/** Maps a point of a gesture into the bounds it may move in; the result goes into out. */
public interface PointMapper {
    void map(float x, float y, PointF out);
}
