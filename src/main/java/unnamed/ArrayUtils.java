package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Array and list helpers, and a text size setter, shared by many screens. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static ArrayList toArrayList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList asArrayList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** A read-only list of the one item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** The list of data migrations to run: here the one given. */
    public static List toFlow(Object migration) {
        return Collections.singletonList(migration);
    }

    /** A new array of the element type holding the values. */
    public static Object toArray(List values, Class type) {
        Object array = Array.newInstance(type, values.size());
        for (int i = 0; i < values.size(); i++) {
            Array.set(array, i, values.get(i));
        }
        return array;
    }

    public static void setTextSizePx(TextView view, int px) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /** Copies source[start, end) into dest from destOffset. */
    public static int[] copyIntsInto(int destOffset, int start, int end, int[] source, int[] dest) {
        System.arraycopy(source, start, dest, destOffset, end - start);
        return dest;
    }

    public static Object[] copyObjectsInto(int destOffset, int start, int end, Object[] source, Object[] dest) {
        System.arraycopy(source, start, dest, destOffset, end - start);
        return dest;
    }

    public static boolean shouldDispatch(BaseDispatcher dispatcher, ContextElementSet context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(BaseDispatcher dispatcher, ContextElementSet context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
