package unnamed;

/** The DataHolder that sends a lock screen's intruder photos by mail (DataHolder.sendIntruderEmail). */
public final class IntruderMailer extends DataHolder {
    public IntruderMailer(byte kind) {
        super(kind, null, null, null, false);
    }
}
