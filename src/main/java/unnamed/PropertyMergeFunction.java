/*
 * Thirty two-argument functions in one class, each fixed by its mergeKind byte, on which invoke
 * switches. Kinds 0 to 9 return a value combined from two inputs; kinds 10 to 29 write the second
 * argument into a TextNode or PathHolder given first and return Unit. The getClass calls throw
 * NullPointerException on a null argument before any work is done.
 */
package unnamed;


import kotlin.Unit;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class PropertyMergeFunction extends FunctionBase implements Function2 {

    /**
     * Each constant runs the case equal to its byte, from 0 here to 29 for the last; arity 2
     * matches invoke's two arguments.
     */
    public static final PropertyMergeFunction CONCAT_LISTS = new PropertyMergeFunction(2, (byte) 0);
    public static final PropertyMergeFunction KEEP_FIRST = new PropertyMergeFunction(2, (byte) 1);
    public static final PropertyMergeFunction UNMERGEABLE_STRING = new PropertyMergeFunction(2, (byte) 2);
    public static final PropertyMergeFunction KEEP_AS = new PropertyMergeFunction(2, (byte) 3);
    public static final PropertyMergeFunction KEEP_STRING = new PropertyMergeFunction(2, (byte) 4);
    public static final PropertyMergeFunction CONCAT_LISTS_ALT = new PropertyMergeFunction(2, (byte) 5);
    public static final PropertyMergeFunction KEEP_BOOLEAN = new PropertyMergeFunction(2, (byte) 6);
    public static final PropertyMergeFunction MERGE_TEXT_RUN = new PropertyMergeFunction(2, (byte) 7);
    public static final PropertyMergeFunction KEEP_NON_NULL = new PropertyMergeFunction(2, (byte) 8);
    public static final PropertyMergeFunction SET_TEXT_VALUE = new PropertyMergeFunction(2, (byte) 9);
    public static final PropertyMergeFunction SET_FLOAT_A = new PropertyMergeFunction(2, (byte) 10);
    public static final PropertyMergeFunction SET_FLOAT_B = new PropertyMergeFunction(2, (byte) 11);
    public static final PropertyMergeFunction SET_FLOAT_C = new PropertyMergeFunction(2, (byte) 12);
    public static final PropertyMergeFunction SET_FLOAT_D = new PropertyMergeFunction(2, (byte) 13);
    public static final PropertyMergeFunction SET_FLOAT_E = new PropertyMergeFunction(2, (byte) 14);
    public static final PropertyMergeFunction SET_FLOAT_F = new PropertyMergeFunction(2, (byte) 15);
    public static final PropertyMergeFunction SET_FLOAT_G = new PropertyMergeFunction(2, (byte) 16);
    public static final PropertyMergeFunction SET_FILL_TYPE = new PropertyMergeFunction(2, (byte) 17);
    public static final PropertyMergeFunction SET_LIST_VALUE = new PropertyMergeFunction(2, (byte) 18);
    public static final PropertyMergeFunction SET_INT_VALUE = new PropertyMergeFunction(2, (byte) 19);
    public static final PropertyMergeFunction SET_FLOAT_H = new PropertyMergeFunction(2, (byte) 20);
    public static final PropertyMergeFunction SET_FLOAT_I = new PropertyMergeFunction(2, (byte) 21);
    public static final PropertyMergeFunction SET_FLOAT_J = new PropertyMergeFunction(2, (byte) 22);
    public static final PropertyMergeFunction SET_FLOAT_K = new PropertyMergeFunction(2, (byte) 23);
    public static final PropertyMergeFunction SET_FLOAT_L = new PropertyMergeFunction(2, (byte) 24);
    public static final PropertyMergeFunction SET_FLOAT_M = new PropertyMergeFunction(2, (byte) 25);
    public static final PropertyMergeFunction SET_FLOAT_N = new PropertyMergeFunction(2, (byte) 26);
    public static final PropertyMergeFunction SET_PATH_DATA = new PropertyMergeFunction(2, (byte) 27);
    public static final PropertyMergeFunction SET_OPACITY = new PropertyMergeFunction(2, (byte) 28);
    public static final PropertyMergeFunction SET_STROKE_PAINT = new PropertyMergeFunction(2, (byte) 29);
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 28 reaches the default
     * branch.
     */
    public final byte mergeKind;

    public PropertyMergeFunction(int arity, byte mergeKind) {
        super(arity);
        this.mergeKind = mergeKind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (mergeKind) {
            // Appends the second list to a copy of the first, so [a] and [b, c] give a new [a, b,
            // c]; with a null first list the second list itself is returned, not a copy.
            case 0: {
                List list1 = (List) arg1;
                List list2 = (List) arg2;
                list2.getClass();
                if (list1 != null) {
                    ArrayList merged = new ArrayList<>(list1);
                    merged.addAll(list2);
                    list2 = merged;
                }
                return list2;
            }
            // Keeps the first Unit; the second only has to be non-null.
            case 1: {
                Unit unit1 = (Unit) arg1;
                ((Unit) arg2).getClass();
                return unit1;
            }
            // A non-null second value always ends in IllegalStateException; a null one throws
            // NullPointerException first.
            case 2: {
                String str = (String) arg1;
                ((String) arg2).getClass();
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            // Returns the first holder unchanged; reading the second holder's value requires it to
            // be non-null.
            case 3: {
                ByteHolder holder = (ByteHolder) arg1;
                byte otherValue = ((ByteHolder) arg2).value;
                return holder;
            }
            // Keeps the first string; the second must be non-null.
            case 4: {
                String str3 = (String) arg1;
                ((String) arg2).getClass();
                return str3;
            }
            // Same list join as case 0, including returning the second list itself when the first
            // is null.
            case 5: {
                List list3 = (List) arg1;
                List list4 = (List) arg2;
                list4.getClass();
                if (list3 != null) {
                    ArrayList merged = new ArrayList<>(list3);
                    merged.addAll(list4);
                    list4 = merged;
                }
                return list4;
            }
            // Keeps the first Boolean even when it is null; the second must be non-null.
            case 6: {
                Boolean bool = (Boolean) arg1;
                ((Boolean) arg2).getClass();
                return bool;
            }
            // Merges field by field, preferring the first action's label and function where
            // present: first (null, f) and second ("Go", g) give ("Go", f). A new
            // AccessibilityAction is built even when the first is complete.
            case 7: {
                AccessibilityAction action1 = (AccessibilityAction) arg1;
                AccessibilityAction action2 = (AccessibilityAction) arg2;
                action2.getClass();
                String label;
                if (action1 == null || (label = action1.label) == null) {
                    label = action2.label;
                }
                kotlin.Function actionFunction;
                if (action1 == null || (actionFunction = action1.action) == null) {
                    actionFunction = action2.action;
                }
                return new AccessibilityAction(label, actionFunction);
            }
            // Plain first-non-null choice; two nulls give null.
            case 8:
                return arg1 == null ? arg2 : arg1;
            // Builds a two-item list from the pair: its first value merged through
            // ValueMerger.IDENTITY, and its second, unboxed to long and wrapped in LongBox, merged
            // through LONG_MERGER; a null second value throws while unboxing.
            case 9: {
                Object[] values = new Object[2];
                MergeContext mergeContext = (MergeContext) arg1;
                ValuePair valuePair = (ValuePair) arg2;
                mergeContext.getClass();
                valuePair.getClass();
                values[0] = ValueMerger.merge(valuePair.first, ValueMerger.IDENTITY, mergeContext);
                long second = (Long) valuePair.second;
                values[1] = ValueMerger.merge(new LongBox(second), ValueMerger.LONG_MERGER, mergeContext);
                return ListHelpers.listOf(values);
            }
            // Cases 10 to 18 write into a TextNode and end with invalidate; this one stores the
            // string but, unlike the others, raises no dirty flag.
            case 10: {
                TextNode node = (TextNode) arg1;
                String value = (String) arg2;
                node.getClass();
                value.getClass();
                node.value = value;
                node.invalidate();
                return unit;
            }
            // Cases 11 to 17 differ only in the float field set, floatA through floatG, and all
            // raise floatsDirty; any Number is accepted, so Integer 2 becomes 2.0f.
            case 11: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatA = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 12: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatB = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 13: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatC = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 14: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatD = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 15: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatE = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 16: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatF = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            case 17: {
                TextNode node = (TextNode) arg1;
                float floatValue = ((Number) arg2).floatValue();
                node.getClass();
                node.floatG = floatValue;
                node.floatsDirty = true;
                node.invalidate();
                return unit;
            }
            // Stores the list and raises listDirty rather than floatsDirty.
            case 18: {
                TextNode node = (TextNode) arg1;
                List list = (List) arg2;
                node.getClass();
                list.getClass();
                node.listValue = list;
                node.listDirty = true;
                node.invalidate();
                return unit;
            }
            // Cases 19 to 29 target a PathHolder; here the int is unwrapped from IntHolder2 and
            // valuesDirty is raised.
            case 19: {
                PathHolder holder = (PathHolder) arg1;
                int value = ((IntHolder2) arg2).value;
                holder.getClass();
                holder.intValue = value;
                holder.valuesDirty = true;
                holder.invalidate();
                return unit;
            }
            // Sets floatH and raises valuesDirty, not floatsDirty.
            case 20: {
                PathHolder holder = (PathHolder) arg1;
                float floatValue = ((Number) arg2).floatValue();
                holder.getClass();
                holder.floatH = floatValue;
                holder.valuesDirty = true;
                holder.invalidate();
                return unit;
            }
            // Cases 21 to 23 skip all work when the float is unchanged, so an equal value causes
            // no invalidation; NaN never compares equal, so it always rewrites and invalidates.
            case 21: {
                PathHolder holder = (PathHolder) arg1;
                float floatValue = ((Number) arg2).floatValue();
                holder.getClass();
                if (holder.floatI != floatValue) {
                    holder.floatI = floatValue;
                    holder.floatsDirty = true;
                    holder.invalidate();
                }
                return unit;
            }
            case 22: {
                PathHolder holder = (PathHolder) arg1;
                float floatValue = ((Number) arg2).floatValue();
                holder.getClass();
                if (holder.floatJ != floatValue) {
                    holder.floatJ = floatValue;
                    holder.floatsDirty = true;
                    holder.invalidate();
                }
                return unit;
            }
            case 23: {
                PathHolder holder = (PathHolder) arg1;
                float floatValue = ((Number) arg2).floatValue();
                holder.getClass();
                if (holder.floatK != floatValue) {
                    holder.floatK = floatValue;
                    holder.floatsDirty = true;
                    holder.invalidate();
                }
                return unit;
            }
            case 24: {
                NodeBase node = (PathHolder) arg1;
                String value = (String) arg2;
                node.getClass();
                value.getClass();
                node.invalidate();
                return unit;
            }
            // Stores the list in listC and raises listDirty.
            case 25: {
                PathHolder holder = (PathHolder) arg1;
                List list = (List) arg2;
                holder.getClass();
                list.getClass();
                holder.listC = list;
                holder.listDirty = true;
                holder.invalidate();
                return unit;
            }
            // Applied straight to the builder's Path with no dirty flag: value 1 gives EVEN_ODD,
            // any other value WINDING.
            case 26: {
                PathHolder holder = (PathHolder) arg1;
                int value = ((FillHolder) arg2).value;
                holder.getClass();
                holder.pathBuilder.path.setFillType(value == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                holder.invalidate();
                return unit;
            }
            // Replaces pathData and invalidates without raising a dirty flag.
            case 27: {
                PathHolder holder = (PathHolder) arg1;
                PaintData paintData = (PaintData) arg2;
                holder.getClass();
                holder.pathData = paintData;
                holder.invalidate();
                return unit;
            }
            // Sets opacity without a dirty flag; the Number is narrowed to float, so Double 0.5
            // becomes 0.5f.
            case 28: {
                PathHolder holder = (PathHolder) arg1;
                float floatValue = ((Number) arg2).floatValue();
                holder.getClass();
                holder.opacity = floatValue;
                holder.invalidate();
                return unit;
            }
            // Byte 29, and any other unmatched value, replaces strokePaint and invalidates.
            default: {
                PathHolder holder = (PathHolder) arg1;
                PaintData paintData = (PaintData) arg2;
                holder.getClass();
                holder.strokePaint = paintData;
                holder.invalidate();
                return unit;
            }
        }
    }
}
