package unnamed;

/** Supplies the dispatcher its work runs on. */
public interface HasDispatcher {
    IoDispatcher getDispatcher();
}
