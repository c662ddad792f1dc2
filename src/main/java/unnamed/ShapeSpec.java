package unnamed;

/** The outline of a shape: its four corners, how far each corner reaches, and its edges. */
public final class ShapeSpec {
    public Object firstCorner;
    public Object secondCorner;
    public Object thirdCorner;
    public Object fourthCorner;
    public Object firstCornerExtent;
    public Object secondCornerExtent;
    public Object thirdCornerExtent;
    public Object fourthCornerExtent;
    public Object firstEdge;
    public Object secondEdge;
    public Object thirdEdge;
}
