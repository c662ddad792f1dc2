/*
 * Implements one Kotlin Function1 whose behaviour is picked by a byte tag set at construction,
 * with a shared instance for each tag from 0 to 29. invoke switches on the tag. Several branches
 * only null-check their argument and return Unit. The others convert numbers, pack or unpack two
 * floats in a long, map values through a two-segment curve, resolve a canonical file path, format
 * a map entry, or update nodes and selectable items. Any throwable raised inside a branch leaves
 * invoke unchanged and unwrapped.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Configuration;
import android.view.View;

import java.io.File;
import java.util.Map;

public final class ActionFunction2 extends FunctionBase implements Function1 {
    /**
     * Each constant's behaviour is the switch case numbered like its tag, so reading the case is
     * the only reliable guide to what it does.
     */
    public static final ActionFunction2 CONFIGURATION_CONSUMER = new ActionFunction2(1, (byte) 0);
    public static final ActionFunction2 VIEW_CONSUMER = new ActionFunction2(1, (byte) 1);
    public static final ActionFunction2 NOOP_CONSUMER = new ActionFunction2(1, (byte) 2);
    public static final ActionFunction2 VIEW_DETACH_CONSUMER = new ActionFunction2(1, (byte) 3);
    public static final ActionFunction2 BOOLEAN_CONSUMER = new ActionFunction2(1, (byte) 4);
    public static final ActionFunction2 DIALOG_CONSUMER = new ActionFunction2(1, (byte) 5);
    public static final ActionFunction2 IDENTITY_CONSUMER = new ActionFunction2(1, (byte) 6);
    public static final ActionFunction2 LONG_CONVERTER = new ActionFunction2(1, (byte) 7);
    public static final ActionFunction2 SCREEN_CONSUMER = new ActionFunction2(1, (byte) 8);
    public static final ActionFunction2 FRAGMENT_CONSUMER = new ActionFunction2(1, (byte) 9);
    public static final ActionFunction2 FRAGMENT_VIEW_CONSUMER = new ActionFunction2(1, (byte) 10);
    public static final ActionFunction2 GAMMA_ENCODER = new ActionFunction2(1, (byte) 11);
    public static final ActionFunction2 GAMMA_DECODER = new ActionFunction2(1, (byte) 12);
    public static final ActionFunction2 PASS_THROUGH = new ActionFunction2(1, (byte) 13);
    public static final ActionFunction2 SESSION_CONSUMER = new ActionFunction2(1, (byte) 14);
    public static final ActionFunction2 FLOAT_PAIR_TO_LONG = new ActionFunction2(1, (byte) 15);
    public static final ActionFunction2 LONG_TO_FLOAT_PAIR = new ActionFunction2(1, (byte) 16);
    public static final ActionFunction2 TIMESTAMP_CONVERTER = new ActionFunction2(1, (byte) 17);
    public static final ActionFunction2 DURATION_CONVERTER = new ActionFunction2(1, (byte) 18);
    public static final ActionFunction2 PREVIEW_CONSUMER = new ActionFunction2(1, (byte) 19);
    public static final ActionFunction2 FILE_CANONICAL_PATH = new ActionFunction2(1, (byte) 20);
    public static final ActionFunction2 TASK_CONSUMER = new ActionFunction2(1, (byte) 21);
    public static final ActionFunction2 THROW_CONSUMER = new ActionFunction2(1, (byte) 22);
    public static final ActionFunction2 INVALIDATE_CONSUMER = new ActionFunction2(1, (byte) 23);
    public static final ActionFunction2 REFRESH_CONSUMER = new ActionFunction2(1, (byte) 24);
    public static final ActionFunction2 RELEASE_CONSUMER = new ActionFunction2(1, (byte) 25);
    public static final ActionFunction2 MAP_ENTRY_FORMATTER = new ActionFunction2(1, (byte) 26);
    public static final ActionFunction2 DISMISS_CONSUMER = new ActionFunction2(1, (byte) 27);
    public static final ActionFunction2 HIDE_CONSUMER = new ActionFunction2(1, (byte) 28);
    public static final ActionFunction2 DEFAULT_CONSUMER = new ActionFunction2(1, (byte) 29);

    /**
     * Selects the switch branch in invoke; tags outside 0 to 28 all fall into the default branch.
     */
    public final byte tag;

    /**
     * Every shared instance passes 1 as the first argument, which goes to FunctionBase unchanged.
     */
    public ActionFunction2(int i, byte b) {
        super(i);
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so that checked exceptions, such as the IOException that
        // getCanonicalFile can raise in case 20, pass through rethrow undeclared.
        try {
            byte b = this.tag;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                // In cases 0 to 3, 9 and 10, getClass serves only as a null check: a null argument
                // throws NullPointerException, and anything else returns Unit.
                case 0:
                    ((Configuration) obj).getClass();
                    return unit;
                case 1:
                    SemanticsConfig semanticsConfig = (SemanticsConfig) obj;
                    semanticsConfig.getClass();
                    return unit;
                case 2:
                    SemanticsConfig semanticsConfig2 = (SemanticsConfig) obj;
                    semanticsConfig2.getClass();
                    return unit;
                case 3:
                    ((View) obj).getClass();
                    return unit;
                // Unboxing throws on null; otherwise the same Boolean object is returned.
                case 4:
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    return bool;
                // Only the cast runs, so null passes and a wrong type throws ClassCastException.
                case 5:
                    MeasureContext scope = (MeasureContext) obj;
                    return unit;
                // Returns its argument unchanged once the cast confirms it is a ValueHolder.
                case 6:
                    ValueHolder valueHolder = (ValueHolder) obj;
                    return valueHolder;
                // Any Number is narrowed to long, so 3.9 becomes 3 and a Long comes back equal to
                // its input.
                case 7:
                    long longValue = ((Number) obj).longValue();
                    return Long.valueOf(longValue);
                // Ignores its argument entirely, as case 21 does.
                case 8:
                    return unit;
                case 9:
                    MeasureContext measureContext = (MeasureContext) obj;
                    measureContext.getClass();
                    return unit;
                case 10:
                    ((MeasureContext) obj).getClass();
                    return unit;
                // Below 0.0031308… the magnitude is divided by 0.0774 (0.002 gives about 0.0258);
                // at or above it, the result is 1.055·x^(1/2.4) − 0.055 (0.5 gives about 0.7354).
                // copySign gives the result the input's sign, so −0.5 maps to about −0.7354.
                case 11:
                    double doubleValue = ((Number) obj).doubleValue();
                    double abs = Math.abs(doubleValue);
                    return Double.valueOf(Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, doubleValue));
                // Inverse of case 11: below 0.04045 the magnitude is multiplied by 0.0774;
                // otherwise (0.9479·x + 0.0521)^2.4 is taken (0.5 gives about 0.214). The input's
                // sign is again restored.
                case 12:
                    double doubleValue2 = ((Number) obj).doubleValue();
                    double abs2 = Math.abs(doubleValue2);
                    return Double.valueOf(Math.copySign(abs2 >= 0.04045d ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, doubleValue2));
                // Returns the argument with no cast at all, so null and any type pass through.
                case 13:
                    return obj;
                // A layer whose node is not in the tree is left untouched; otherwise the layer is
                // flagged pending before its node is marked dirty.
                case 14:
                    NodeLayer nodeLayer = (NodeLayer) obj;
                    nodeLayer.getClass();
                    UiNode uiNode = (UiNode) nodeLayer.node;
                    if (uiNode.isInTree()) {
                        nodeLayer.pending = true;
                        uiNode.markDirty();
                    }
                    return unit;
                // Unpacks a long: the high 32 bits become the first float and the low 32 bits the
                // second. It is the reverse of case 16.
                case 15:
                    long j = ((PackedFloats) obj).packed;
                    return new FloatPair(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                // Packs first into the high half and second into the low half; 1.0f and 2.0f give
                // 0x3F80000040000000.
                case 16:
                    FloatPair floatPair = (FloatPair) obj;
                    floatPair.getClass();
                    float f = floatPair.first;
                    float f2 = floatPair.second;
                    // Masking each int with 0xFFFFFFFF stops sign extension. Without it, a
                    // negative float such as −1.0f (bits 0xBF800000) in the low half would fill
                    // the high half with ones.
                    return new PackedFloats(((Float.floatToIntBits(f) & 4294967295L) << 32) | (Float.floatToIntBits(f2) & 4294967295L));
                // Cases 17 and 18 read the incoming value but ignore it, always returning a new
                // holder built from PackedOffsets.pack(0, 0).
                case 17:
                    long j2 = ((LongHolder) obj).value;
                    return new LongHolder(PackedOffsets.pack(0, 0));
                case 18:
                    long j3 = ((LongHolder) obj).value;
                    return new LongHolder(PackedOffsets.pack(0, 0));
                // Null-checks the holder and returns Defaults2.defaultLimit whatever it contains.
                case 19:
                    ((ConfigHolder) obj).getClass();
                    return Defaults2.defaultLimit;
                // getCanonicalFile resolves "." and ".." segments and symbolic links, so
                // "/a/b/../c" yields "/a/c"; an I/O failure propagates through the catch below.
                case 20:
                    File file = (File) obj;
                    file.getClass();
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalPath(absolutePath);
                case 21:
                    return unit;
                // Never returns: it throws whatever StringFormatter.unexpectedValue builds from
                // the argument.
                case 22:
                    throw StringFormatter.unexpectedValue(obj);
                // A node with no owner is skipped; otherwise its owner is invalidated.
                case 23:
                    UiNode uiNode2 = (UiNode) obj;
                    uiNode2.getClass();
                    NodeOwner owner = uiNode2.owner;
                    if (owner != null) {
                        owner.invalidate();
                    }
                    return unit;
                // Refreshes the node only when isValid reports true.
                case 24:
                    UiNode uiNode3 = (UiNode) obj;
                    uiNode3.getClass();
                    if (uiNode3.isValid()) {
                        uiNode3.refresh();
                    }
                    return unit;
                // Disposes the resource it is given; a null argument throws before dispose is
                // called.
                case 25:
                    DisposableResource resource = (DisposableResource) obj;
                    resource.getClass();
                    resource.dispose();
                    return unit;
                // Builds a two-space-indented line from the key's name, " = ", and the value text.
                // A byte[] value is listed element by element, so {1, −2} gives "[1, -2]" and an
                // empty array gives "[]".
                case 26:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder("  ");
                    Object value = entry.getValue();
                    String valueText;
                    if (value instanceof byte[]) {
                        byte[] bArr = (byte[]) value;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("[");
                        int length = bArr.length;
                        // Counts the elements written so far, so the ", " separator goes before
                        // every element except the first.
                        int i = 0;
                        for (int i2 = 0; i2 < length; i2++) {
                            byte b2 = bArr[i2];
                            i++;
                            if (i > 1) {
                                sb2.append(", ");
                            }
                            sb2.append(String.valueOf(b2));
                        }
                        sb2.append("]");
                        valueText = sb2.toString();
                    } else {
                        valueText = String.valueOf(entry.getValue());
                    }
                    // The key must be a RequestKey, or the cast throws ClassCastException.
                    return StringFormatter.formatLine(sb, ((RequestKey) entry.getKey()).name, " = ", valueText);
                // Cases 27 and 28 are identical: an item that is currently selected is deselected,
                // and an unselected one is left alone.
                case 27:
                    SelectableItem selection = (SelectableItem) obj;
                    selection.getClass();
                    if (selection.isSelected()) {
                        selection.setSelected(false);
                    }
                    return unit;
                case 28:
                    SelectableItem selection2 = (SelectableItem) obj;
                    selection2.getClass();
                    if (selection2.isSelected()) {
                        selection2.setSelected(false);
                    }
                    return unit;
                // Covers tag 29 and any unlisted tag. A selected item is made inactive, but its
                // selected flag is not cleared.
                default:
                    SelectableItem selection3 = (SelectableItem) obj;
                    selection3.getClass();
                    if (selection3.isSelected()) {
                        selection3.setActive(false);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only satisfies the compiler's flow checks.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
