package h9;

/** Asks the home screen to reload the lock data of the apps. */
public final class LockDataEvent {
}
