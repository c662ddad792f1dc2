package unnamed;

import java.util.ArrayList;

/**
 * Configuration of the response-validation plugin: its response validators (a), its exception
 * handlers (b) and whether a non-success status fails the call (c).
 */
public final class y23 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public boolean c;
}
