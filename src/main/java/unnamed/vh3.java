package unnamed;

/** Gives the screen payload it was made for. */
public interface vh3 {
    Payload getScreen();
}
