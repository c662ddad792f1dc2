package unnamed;

/** Something on screen that can be selected (checked) and made the active one. */
public interface SelectableItem {
    boolean isSelected();

    void setSelected(boolean selected);

    void setActive(boolean active);
}
