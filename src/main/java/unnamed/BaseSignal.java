package unnamed;

/** The kind that a crash report's signal (name, code, address) belongs to; Signal is its value class. */
public abstract class BaseSignal {
}
