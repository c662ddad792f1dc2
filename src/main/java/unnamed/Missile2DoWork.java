package unnamed;

/** The debug logger: writes a message at a level, with the configured tag, to its appenders. */
public final class Missile2DoWork {
    public final byte kind;
    public AppenderConfig config;
    public MagicThreadButDifferent appenders;

    public Missile2DoWork(byte kind, boolean unused) {
        this.kind = kind;
    }

    public void println(int level, String msg) {
        appenders.println(level, config.tag, msg);
    }
}
