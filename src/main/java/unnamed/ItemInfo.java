package unnamed;

/** Describes the item of an ad's list that was clicked; passed on to AdBridge.handleItemClick as it came. */
public final class ItemInfo {
}
