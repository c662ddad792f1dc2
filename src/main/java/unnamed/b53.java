package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Configuration of the plain-text plugin: the accepted charsets without a quality (a), those with
 * a quality (b), and the charset used when a response names none (c).
 */
public final class b53 {
    public final LinkedHashSet a = new LinkedHashSet();
    public final LinkedHashMap b = new LinkedHashMap();
    public Charset c;
}
