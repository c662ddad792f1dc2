/*
 * Holds a ControlCode, its AppState and an int position in final fields, all set once by the
 * constructor.
 */
package unnamed;

public final class AppEntry2 {
    public final ControlCode app;
    public final AppState state;
    public final int position;

    public AppEntry2(ControlCode controlCode, AppState appState, int position) {
        this.app = controlCode;
        this.state = appState;
        this.position = position;
    }
}
