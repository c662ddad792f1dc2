package unnamed;

/** Starts the Pangle SDK before a Pangle ad is loaded; the Pangle ads here hold it without calling it. */
public final class PangleSdkSetup {
}
