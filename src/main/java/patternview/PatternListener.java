package patternview;

import java.util.ArrayList;

/**
 * Hears what is drawn on a PatternLockView that it is registered with (its patternListeners).
 */
public interface PatternListener {
    void onStarted();

    void onCellAdded();

    void onCleared();

    void onPatternDetected(ArrayList pattern);
}
