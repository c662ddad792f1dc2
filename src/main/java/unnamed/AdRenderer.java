package unnamed;

/**
 * Draws the items of a ListController; its type goes along with each action run on an item.
 */
public interface AdRenderer {
    Object getType();
}
