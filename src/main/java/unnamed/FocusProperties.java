package unnamed;

/**
 * Custom focus targets of one focus target per direction, and whether it can take the focus at
 * all. A direction left at {@link FocusRequest#DEFAULT} is decided by the focus search.
 */
public class FocusProperties implements UiModifier {
    public boolean canFocus = true;
    public FocusRequest next = FocusRequest.DEFAULT;
    public FocusRequest previous = FocusRequest.DEFAULT;
    public FocusRequest up = FocusRequest.DEFAULT;
    public FocusRequest down = FocusRequest.DEFAULT;
    public FocusRequest left = FocusRequest.DEFAULT;
    public FocusRequest right = FocusRequest.DEFAULT;
    public FocusRequest start = FocusRequest.DEFAULT;
    public FocusRequest end = FocusRequest.DEFAULT;
}
