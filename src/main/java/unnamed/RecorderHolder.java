package unnamed;

/**
 * The recorders of the ad diagnostics report: defaultRecorder keeps the events of ad requests,
 * disabledRecorder is given to requests while the report is switched off and keeps nothing.
 */
public final class RecorderHolder {
    public static final TrackerListener disabledRecorder = new TrackerListener() {
        @Override
        public void releaseRecord(RecordKey key, boolean keepData, DeferredTask actor) {
            actor.run();
        }

        @Override
        public void trackEvent(TrackingTarget target, int stage, int level, int code, String message, String addData) {
            // switched off: the event is not kept
        }

        @Override
        public void recordEvent(RecordKey key, int stage, int level, int code, String message) {
            // switched off: the event is not kept
        }
    };

    public static volatile TrackerListener defaultRecorder = new EventRecorder();

    private RecorderHolder() {
    }
}
