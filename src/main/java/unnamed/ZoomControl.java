/*
 * Holds six untyped fields whose meaning depends on which constructor ran, and each method casts
 * them to the types one constructor stores. The camera constructor picks a zoom implementation
 * from the device characteristics, builds the zoom range and first state from it, publishes that
 * state as MutableLiveData in settings and observes the camera lifecycle. The no-argument
 * constructor prepares what registerMethod needs.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class ZoomControl {

    public final Object context;
    public final Object cache;
    public Object settings;
    public Object buffer;
    public Object listener;
    public boolean supported;

    public ZoomControl(Context context) {
        this.context = context;
        cache = CameraDefaults.DEFAULT_CACHE;
        buffer = MediaUtils.TYPE_ONE;
    }
    /**
     * Both handler fields point back to this instance and differ only in the flag: true for
     * buffer, false for listener.
     */
    public ZoomControl(Context context, BillingListener listener, ZoomSettings settings) {
        this.context = context;
        this.cache = listener;
        this.settings = settings;
        this.buffer = new ZoomHandler(this, true);
        this.listener = new ZoomHandler(this, false);
    }
    public ZoomControl(Context context, CacheSource cacheSource) {
        this.context = context.getApplicationContext();
        this.cache = cacheSource;
        this.listener = Clock2.DEFAULT;
    }
    /**
     * Set up for registerMethod: settings maps keys to declaring classes and buffer is the reused
     * key builder.
     */
    public ZoomControl() {
        this.context = new ArrayList();
        this.cache = new HashMap();
        this.settings = new HashMap();
        this.buffer = new StringBuilder(128);
    }
    public ZoomControl(CameraLifecycle cameraLifecycle, CharacteristicsWrapper characteristicsWrapper, Executor2 executor2) {
        boolean z = false;
        this.supported = false;
        this.listener = new ZoomObserver(this);
        this.context = cameraLifecycle;
        ZoomImpl zoomImpl;
        // use the zoom ratio range when the device reports one, otherwise fall back
        chooseImpl:
        {
            // The ratio implementation needs API 30 and a reported CONTROL_ZOOM_RATIO_RANGE; every
            // other case falls through to the ObjectHolderAdapter below.
            if (Build.VERSION.SDK_INT >= 30) {
                Range range;
                try {
                    range = (Range) characteristicsWrapper.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                } catch (AssertionError unused) {
                    Logger.log(5, "ZoomControl");
                    range = null;
                }
                if (range != null) {
                    ZoomRatioImpl ratioImpl = new ZoomRatioImpl();
                    zoomImpl = ratioImpl;
                    ratioImpl.supported = z;
                    ratioImpl.zoomRatioRange = (Range) characteristicsWrapper.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                    // On API 34 and up, supported becomes true only if the available settings
                    // overrides list the value 1; earlier versions leave it false.
                    if (Build.VERSION.SDK_INT >= 34) {
                        CharacteristicsHandler handler = characteristicsWrapper.handler;
                        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                        int[] iArr = (int[]) ((CameraCharacteristics) handler.characteristics).get(key);
                        if (iArr != null) {
                            for (int i2 : iArr) {
                                if (i2 == 1) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                    ratioImpl.supported = z;
                    break chooseImpl;
                }
            }
            zoomImpl = new ObjectHolderAdapter(characteristicsWrapper, (byte) 12);
        }
        this.buffer = zoomImpl;
        // The state holder is bounded by the chosen implementation's min and max ratios, and its
        // reset state seeds the first ZoomState in settings.
        this.cache = new ZoomStateHolder(zoomImpl.getMinRatio(), zoomImpl.getMaxRatio());
        ((ZoomStateHolder) this.cache).reset();
        this.settings = new androidx.lifecycle.MutableLiveData(new ZoomState(((ZoomStateHolder) this.cache).getZoomRatio(), ((ZoomStateHolder) this.cache).getMaxZoomRatio(), ((ZoomStateHolder) this.cache).getMinZoomRatio(), ((ZoomStateHolder) this.cache).getLinearZoom()));
        cameraLifecycle.addObserver((ZoomObserver) this.listener);
    }

    /**
     * Records which class declares a method for one parameter type, keyed as method name, '>',
     * parameter class name. Returns true when the key is new or the new declaring class equals or
     * extends the stored one; otherwise the stored class is put back and false returned. Base then
     * Sub gives true twice, leaving Sub; Base again returns false.
     */
    public boolean registerMethod(Method method, Class cls) {
        StringBuilder sb = (StringBuilder) this.buffer;
        // One shared builder is cleared per call, so calls on one instance must not overlap.
        sb.setLength(0);
        sb.append(method.getName());
        sb.append('>');
        sb.append(cls.getName());
        String sb2 = sb.toString();
        Class<?> declaringClass = method.getDeclaringClass();
        HashMap hashMap = (HashMap) this.settings;
        Class cls2 = (Class) hashMap.put(sb2, declaringClass);
        if (cls2 == null || cls2.isAssignableFrom(declaringClass)) {
            return true;
        }
        hashMap.put(sb2, cls2);
        return false;
    }
}
