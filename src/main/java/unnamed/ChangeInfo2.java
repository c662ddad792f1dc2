/*
 * Holds the old and new view holders of one RecyclerView item change together with its start and
 * end coordinates, and renders all six as one debug string.
 */
package unnamed;

public final class ChangeInfo2 {

    public androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder;

    public androidx.recyclerview.widget.RecyclerView.ViewHolder newHolder;

    public int fromX;

    public int fromY;

    public int toX;

    public int toY;

    @Override
    public final String toString() {
        androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder = this.oldHolder;
        androidx.recyclerview.widget.RecyclerView.ViewHolder newHolder = this.newHolder;
        int fromX = this.fromX;
        int fromY = this.fromY;
        int toX = this.toX;
        int toY = this.toY;
        StringBuilder sb = new StringBuilder("ChangeInfo{oldHolder=");
        sb.append(oldHolder);
        sb.append(", newHolder=");
        sb.append(newHolder);
        sb.append(", fromX=");
        // The helper gets fromX, fromY and the fromY and toX labels, and sits between the fromX
        // label appended above and the toX value appended next.
        LogFormat.appendPair(fromX, fromY, ", fromY=", ", toX=", sb);
        sb.append(toX);
        sb.append(", toY=");
        sb.append(toY);
        sb.append("}");
        return sb.toString();
    }
}
