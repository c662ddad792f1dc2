package unnamed;

/** Adds items to a toolbar's menu and prepares them before it shows. */
public interface MenuItemProvider {
}
