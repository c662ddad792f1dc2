package unnamed;

import java.util.ArrayList;

/**
 * The audio handed from the viewer to AudioPlayActivity: items is the viewer's whole media list
 * and queue the audio of it, in order, that the player walks through.
 */
public final class AudioPlaylist {
    public static final AudioPlaylist instance = new AudioPlaylist();

    public final ArrayList items = new ArrayList();
    public final ArrayList queue = new ArrayList();

    private AudioPlaylist() {
    }
}
