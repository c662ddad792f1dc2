package unnamed;

/** The set of appenders the debug logger writes to: each line goes to every one of them. */
public final class MagicThreadButDifferent implements Appender {
    public final byte kind;
    public Appender[] target;

    public MagicThreadButDifferent(byte kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void println(int level, String tag, String msg) {
        for (Appender appender : target) {
            appender.println(level, tag, msg);
        }
    }
}
