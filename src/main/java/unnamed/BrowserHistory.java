package unnamed;

/**
 * One row of the browser_history table: a visited page with the time of the visit.
 */
public final class BrowserHistory implements Comparable<BrowserHistory> {
    public long id;
    public String url = "";
    public String title = "";
    public long time;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;
    public long extendLong1;

    /** Orders visits by time, oldest first. */
    @Override
    public int compareTo(BrowserHistory other) {
        return Long.compare(time, other.time);
    }
}
