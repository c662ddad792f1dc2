package unnamed;

/**
 * The composer as the copied compose code calls it, under its short member names. Each short name
 * is the {@link Composer} call it stands for; the fields are the composer state that the inlined
 * calls read and write directly.
 */
public abstract class d31 implements Composer {
    /** The applier that builds the node tree of this composition. */
    public Object a;
    /** True while new groups and nodes are being inserted rather than compared. */
    public boolean K;
    /** True while the current node may be reused. */
    public boolean x;

    /** Opens the group of a restartable function. */
    public final d31 Q(int key) {
        startRestartGroup(key);
        return this;
    }

    /** Closes the group of a restartable function; null when nothing can restart it. */
    public final yj5 r() {
        return (yj5) endRestartGroup();
    }

    public final void P(int key) {
        startReplaceableGroup(key);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final boolean e(Object value) {
        return changed(value);
    }

    public final boolean b(float value) {
        return changed(Float.valueOf(value));
    }

    public final boolean c(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean f(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public final void M() {
        startDefaults();
    }

    public final boolean v() {
        return getDefaultsInvalid();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean w() {
        return getSkipping();
    }

    public final void K() {
        skipToGroupEnd();
    }

    public final Object i(Object key) {
        return consume(key);
    }

    public final Object y() {
        return rememberedValue();
    }

    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    /** Opens the group of a node. */
    public abstract void N();

    public final void R() {
        startReusableNode();
    }

    public final void j(Object factory) {
        createNode(factory);
    }

    public final void c0() {
        useNode();
    }

    /** Lets the current node be reused again after its properties were set. */
    public abstract void o();

    /** Runs block with the current node and value. */
    public abstract void apply(Object value, Object block);
}
