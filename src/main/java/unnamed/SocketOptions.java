/*
 * Holds a cached reflective Method and a table of integer option codes.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class SocketOptions extends AppContextProvider {

    public Method cachedMethod;

    public static final int[] SOCKET_OPTION_CODES;
    static {
        final int[] arr = {
                256,
                260,
                264,
                268,
                272,
                276,
                280,
                512,
                516,
                520,
                524,
                528,
                532,
        };
        // Sorted at class initialization, so the table is ascending whatever the literal's order.
        Arrays.sort(arr);
        SOCKET_OPTION_CODES = arr;
    }

}
