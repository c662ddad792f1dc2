/*
 * Adds a line to a path held in transformed space: the path is mapped back with the inverse
 * matrix, the line goes to (lineX, lineY) in those untransformed coordinates, and the matrix is
 * then applied again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineOperation extends PathTransformer {
    public float lineX;
    public float lineY;

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        path.lineTo(this.lineX, this.lineY);
        path.transform(matrix);
    }
}
