package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The keys of the semantics properties that accessibility reads from a compose view's nodes.
 * delegates holds the properties that set them, in this order: stateDescription,
 * progressBarRangeInfo, paneTitle, liveRegion, focused, horizontalScrollAxisRange,
 * verticalScrollAxisRange, role, editableText, textSelectionRange, selected, toggleableState.
 */
public final class SemanticsKeys {
    public static final tz5 contentDescription = new tz5("ContentDescription");
    public static final tz5 stateDescription = new tz5("StateDescription");
    public static final tz5 progressRange = new tz5("ProgressBarRangeInfo");
    public static final tz5 paneTitle = new tz5("PaneTitle");
    public static final tz5 focused = new tz5("Focused");
    public static final tz5 horizontalScroll = new tz5("HorizontalScrollAxisRange");
    public static final tz5 verticalScroll = new tz5("VerticalScrollAxisRange");
    public static final tz5 role = new tz5("Role");
    public static final tz5 text = new tz5("Text");
    public static final tz5 editableText = new tz5("EditableText");
    public static final tz5 textSelectionRange = new tz5("TextSelectionRange");
    public static final tz5 selected = new tz5("Selected");
    public static final tz5 toggleableState = new tz5("ToggleableState");
    /** The key the focus state of a node is kept under. */
    public static final tz5 key = focused;

    public static final KProperty[] delegates = {
            property("stateDescription"),
            property("progressBarRangeInfo"),
            property("paneTitle"),
            property("liveRegion"),
            property("focused"),
            property("horizontalScrollAxisRange"),
            property("verticalScrollAxisRange"),
            property("role"),
            property("editableText"),
            property("textSelectionRange"),
            property("selected"),
            property("toggleableState"),
    };

    private SemanticsKeys() {
    }

    private static KProperty property(String name) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsKeys.class, name,
                getter + "(Ljava/lang/Object;)Ljava/lang/Object;", 0));
    }
}
