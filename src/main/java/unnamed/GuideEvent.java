package unnamed;

/** EventBus event: the accessibility guide screen was closed; extra is the text it was opened with. */
public final class GuideEvent {
    public String extra;
}
