package unnamed;

/** The player's event of a renderer (kind 23: the renderer was disabled). The dispatcher hands it to the listeners with its event id. */
public final class RendererEventAction {
    public final byte kind;

    public RendererEventAction(byte kind) {
        this.kind = kind;
    }
}
