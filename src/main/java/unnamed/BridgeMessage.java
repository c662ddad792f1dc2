package unnamed;

/** A message posted to an ad bridge channel. It declares no members of its own. */
public interface BridgeMessage {
}
