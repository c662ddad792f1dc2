package unnamed;

/** The renderer of the audio tracks. */
public class AudioRenderer extends BaseRenderer {
}
