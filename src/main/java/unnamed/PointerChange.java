/*
 * Immutable record of one pointer's change; every field is final and set once by the constructor,
 * so comparing each current value with its previous counterpart is how a reader detects movement
 * or a press change.
 */
package unnamed;

import java.util.List;

/** How one pointer changed since the last event: its state now and before (time, position, down). */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    /**
     * Together with pressed: false here and true there means the pointer went down in this event.
     */
    public final boolean previousPressed;
    public final float pressure;
    public final int type;
    public final List historical;

    /**
     * Arguments are stored as given, without checks; the historical list is kept by reference, not
     * copied.
     */
    public PointerChange(long id, long uptime, long position, boolean pressed, long previousUptime, long previousPosition,
            boolean previousPressed, float pressure, int type, List historical) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
    }
}
