package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** The user data of crash reports: where it is stored, and the user id (marked when it changed). */
public abstract class UserDataBundle {
    public Object store;
    public final AtomicMarkableReference userIdRef = new AtomicMarkableReference(null, false);
}
