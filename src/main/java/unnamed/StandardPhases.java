package unnamed;

/** The phases other phases are placed by: where content is made, and where a response is received. */
public final class StandardPhases {
    public static final FanSlot contentAnchor = new FanSlot("Render", (byte) 3);
    public static final FanSlot receiveAnchor = new FanSlot("After", (byte) 3);

    private StandardPhases() {
    }
}
