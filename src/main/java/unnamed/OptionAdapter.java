package unnamed;

/** The rows of an option picker's popup: the options, the selected one and the picker they belong to. */
public abstract class OptionAdapter {
    public Object[] options;
    public int selectedIndex;
    public OptionPicker picker;
}
