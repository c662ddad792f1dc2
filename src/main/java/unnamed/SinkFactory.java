package unnamed;

import java.util.logging.Logger;

/** Hands out the output of a track by its id; {@link #logger} reports stream problems. */
public interface SinkFactory {
    Logger logger = Logger.getLogger("okio.Okio");

    Sink getSink(int id);
}
