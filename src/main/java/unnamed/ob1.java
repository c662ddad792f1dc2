package unnamed;

/** Told when a piece of work starts. */
public interface ob1 {
    void onStart();
}
