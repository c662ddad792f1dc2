package s7;

/** Asks the home screen to reload the app lock state (sent after a restore or an import). */
public final class ReloadEvent {
}
