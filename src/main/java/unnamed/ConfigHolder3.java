/*
 * Lazily builds and caches one shared configuration object. The first getConfig call creates a
 * builder named "v_config", applies three 10000-millisecond settings and stores the result in a
 * static field that later calls return. The context, appName and initState fields are not used by
 * getConfig.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder3 {
    public static Context context;
    public static String appName;
    public static com.bytedance.sdk.component.sf.pcc.vh config;
    public static byte initState = 1;

    public static com.bytedance.sdk.component.sf.pcc.vh getConfig() {
        com.bytedance.sdk.component.sf.pcc.vh config = ConfigHolder3.config;
        if (config == null) {
            com.bytedance.sdk.component.sf.pcc.vh.pcc builder = new com.bytedance.sdk.component.sf.pcc.vh.pcc("v_config");
            // All three builder settings take this unit, so each 10000 means ten seconds.
            TimeUnit unit = TimeUnit.MILLISECONDS;
            config = builder.pcc(10000L, unit).sf(10000L, unit).gm(10000L, unit).pcc();
            ConfigHolder3.config = config;
        }
        return config;
    }
}
