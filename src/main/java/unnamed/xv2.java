package unnamed;

/** A guideline: a widget with one anchor, horizontal when t0 is 0 and vertical when it is 1. */
public class xv2 extends JoinAnchor {
    public final WidgetAnchor s0 = new WidgetAnchor(this);
    public int t0;
}
