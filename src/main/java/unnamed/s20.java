package unnamed;

/** A helper widget that refers to other widgets: the first q0 entries of p0. */
public class s20 extends JoinAnchor {
    public JoinAnchor[] p0 = new JoinAnchor[4];
    public int q0;
}
