package unnamed;

/** A track selection of a media period: its track group, the chosen tracks and how playback events reach it. */
public interface Selection {
    DataSet getDataSet();

    int length();

    int getIndexInGroup(int index);

    int indexOf(int index);

    void enable();

    void disable();

    void setSpeed(float speed);

    void setMuted(boolean mute);

    void onDiscontinuity();

    void onRebuffer();
}
