package unnamed;

/** Identifies the player a media source is prepared for, by the player's name. */
public final class PlayerHandle {
    public final String name;

    public PlayerHandle(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlayerHandle && name.equals(((PlayerHandle) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
