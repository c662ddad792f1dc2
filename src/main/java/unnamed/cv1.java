package unnamed;

/** The scope a disposable composition effect runs in; its result tells what to undo on disposal. */
public final class cv1 {
}
