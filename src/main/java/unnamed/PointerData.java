package unnamed;

import java.util.List;

/**
 * One pointer of a raw touch event: its id, time, position in the view and on the screen (packed
 * offsets), whether it is down, its pressure, its tool type and its historical samples.
 */
public final class PointerData {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;

    public PointerData(long id, long uptime, long position, long screenPosition, boolean down, float pressure, int type, List historical) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
    }
}
