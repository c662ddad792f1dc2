/*
 * Collects static helpers for an Android app: opening files directly or through document trees,
 * turning camera frames into bitmaps or Exif-tagged JPEG bytes, fitting toolbar title text to free
 * space, encoding byte-string options into an int trie, reading an audio frame header, escaping
 * bytes, base64 coding, and logging gated by a flag. Most methods stand alone; the linked paths
 * are buildPrefixTree handing its sorted keys to the recursive writeTrieNode, applyTitleSizeSpan
 * putting an AutoSizeSpan on a title that sizeToolbarTitles later reads and replaces, and
 * openOutputStream calling resetTreeUri when no document folder is found. The mutable static
 * debugLogEnabled is the one piece of shared state the log helpers consult.
 */
package unnamed;

import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.ExifOutputStream;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageProcessingUtil;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzcxp;
import com.google.android.gms.internal.ads.zzfoq;
import com.google.android.gms.internal.consent_sdk.zzpm;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Apart from four abstract methods, everything here is a static helper or constant, so instances
 * exist only through subclasses.
 */
public abstract class CommonUtils implements zzagn {
    /**
     * Volatile, so a write made on one thread is visible to reads on other threads.
     */
    public static volatile boolean sdkReady;
    /**
     * logDebug, logInfo, warn and logError check this first and return without logging while it is
     * false; error goes through logError and is gated the same way.
     */
    public static boolean debugLogEnabled;
    public static final int DEFAULT_FLAGS;
    /**
     * parseAdtsHeader indexes these 14 entries with a 4-bit code, and only for codes 0 to 13, so
     * index 13 is the last slot it can reach.
     */
    public static final int[] FRAME_SIZE_TABLE;
    public static final SymbolMarker removedTaskError;
    public static final SymbolMarker closedEmptyError;
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    public static final byte[] VERSION_001_B;
    public static final byte[] VERSION_002;
    public static final zzcxp defaultBuffer;
    public static final zzfoq defaultPool;

    static {
        DEFAULT_FLAGS = 0;
        FRAME_SIZE_TABLE = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        removedTaskError = new SymbolMarker("REMOVED_TASK", (byte) 2);
        closedEmptyError = new SymbolMarker("CLOSED_EMPTY", (byte) 2);
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        VERSION_001_B = new byte[]{48, 48, 49, 0};
        VERSION_002 = new byte[]{48, 48, 50, 0};
        defaultBuffer = new zzcxp();
        defaultPool = new zzfoq();
    }

    /**
     * Passes the callback an open stream for prop.path, or null when opening fails, so the
     * callback must handle both. Below API 30, a path flagged by
     * ExternalStorageHelper.needsSafAccess is instead given to app.runWithSafPermission with a
     * MultiStepTask carrying the same arguments, and this method returns without calling the
     * callback itself.
     */
    public static void writeFileWithCallback(AppContext app, PropertyInfo prop, OutputStreamCallback callback) {
        String path = prop.path;
        if (ExternalStorageHelper.needsSafAccess(app, path) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            app.runWithSafPermission(path, new MultiStepTask(app, prop, callback, (byte) 0));
            return;
        }
        File target = new File(path);
        File dir = target.getParentFile();
        // Missing parent directories are created first so that FileOutputStream can open a path in
        // a new folder; the mkdirs result is not checked, so a failure shows up as the exception
        // below.
        if (dir != null && !dir.exists()) target.getParentFile().mkdirs();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(target);
            // The callback takes ownership of the open stream; nothing here closes it.
            callback.invoke(fos);
        } catch (Exception e) {
            // The try also covers the callback, so an exception thrown inside the callback leads
            // to a second invocation, this time with null.
            callback.invoke(null);
        }
    }

    /**
     * Returns an open stream for path, or null when none could be opened; the caller owns it and
     * must close it. Below API 30 a path flagged by needsSafAccess is written as a new document of
     * fileType inside its parent folder's DocumentFile and opened through the ContentResolver. Any
     * other path is written as a plain file.
     */
    public static OutputStream openOutputStream(AppContext app, String path, String fileType) {
        // getClass() is a null check that throws NullPointerException on a null path; the same
        // idiom recurs below for values that must exist.
        path.getClass();
        File file = new File(path);
        if (ExternalStorageHelper.needsSafAccess(app, path) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            DocumentFile docFile;
            String parentDirPath = file.getParentFile().getAbsolutePath();
            parentDirPath.getClass();
            // If the parent folder is writable it is looked up directly. Otherwise the grandparent
            // is looked up and the parent is found by name among its children.
            if (ExternalStorageHelper.canWriteFile(app, parentDirPath, null)) {
                String parentDirPath2 = file.getParent();
                parentDirPath2.getClass();
                docFile = ExternalStorageHelper.findDocumentFile(app, parentDirPath2);
            } else {
                String parentPath = file.getParentFile().getParent();
                parentPath.getClass();
                DocumentFile parentDocFile = ExternalStorageHelper.findDocumentFile(app, parentPath);
                parentDocFile.getClass();
                docFile = parentDocFile.findFile(file.getParentFile().getName());
            }
            // With no document folder, resetTreeUri blanks the saved tree entry and shows an
            // error, and the method falls through to return null.
            if (docFile == null) {
                String parentDirPath3 = file.getParent();
                parentDirPath3.getClass();
                resetTreeUri(app, parentDirPath3);
            } else {
                try {
                    // The document is created inside docFile using only the last path segment as
                    // its name.
                    DocumentFile newDocFile = docFile.createFile(fileType, PathUtils.getFileName(path));
                    ContentResolver resolver = app.getApplicationContext().getContentResolver();
                    newDocFile.getClass();
                    return resolver.openOutputStream(newDocFile.getUri());
                } catch (Exception e) {
                    // A failure is reported, and control falls through to the null return.
                    ConfigUtils.reportException(e);
                }
            }
        } else {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) file.getParentFile().mkdirs();
            try {
                return new FileOutputStream(file);
            } catch (Exception e) {
                ConfigUtils.reportException(e);
            }
        }
        return null;
    }

    /**
     * Turns a path into a content Uri with AppHelper.toContentUri. Instead of throwing it shows a
     * toast and returns null, so callers need only a null check.
     */
    public static final Uri resolveFileUri(Activity activity, String path) {
        Uri uri;
        try {
            uri = AppHelper.toContentUri(activity, path);
        } catch (Exception e) {
            AppHelper.showExceptionToast(activity, e);
            return null;
        }
        if (uri == null) {
            // A null Uri gets a toast built from a resource string, not the exception toast.
            AppHelper.showToastFromResource(activity, 2131887584, 30);
            return null;
        }
        return uri;
    }

    /**
     * Returns the ids of the cameras that the selector accepts. With a null selector each id is
     * copied unchanged. With a selector, the id picked by getCameraIdForFacing is left out, the
     * info of the other cameras goes through facing.filter, and the result keeps the filter's
     * order. Camera access failures are rethrown as InitializationException.
     */
    public static ArrayList resolveCameraIds(androidx.camera.camera2.internal.Camera2CameraFactory cameraHost, androidx.camera.core.CameraSelector facing, ArrayList cameraIds) throws androidx.camera.core.InitializationException {
        try {
            ArrayList result = new ArrayList();
            int i = 0;
            if (facing == null) {
                int size = cameraIds.size();
                while (i < size) {
                    Object item = cameraIds.get(i);
                    i++;
                    result.add((String) item);
                }
            } else {
                String specialFacingId;
                try {
                    Integer lensFacing = facing.getLensFacing();
                    specialFacingId = getCameraIdForFacing(cameraHost.getCameraManager(), lensFacing, cameraIds);
                } catch (IllegalStateException e) {
                    // If the lens facing cannot be read, no id is excluded.
                    specialFacingId = null;
                }
                ArrayList cameraInfos = new ArrayList();
                int size = cameraIds.size();
                int j = 0;
                while (j < size) {
                    Object item = cameraIds.get(j);
                    j++;
                    String id = (String) item;
                    if (id.equals(specialFacingId)) continue;
                    cameraInfos.add(cameraHost.getCamera(id).getCameraInfoInternal());
                }
                java.util.List filtered = facing.filter(cameraInfos);
                int size2 = filtered.size();
                // i is still 0 here, because the first loop runs only when facing is null.
                while (i < size2) {
                    Object item = filtered.get(i);
                    i++;
                    androidx.camera.core.impl.CameraInfoInternal details = (androidx.camera.core.impl.CameraInfoInternal) item;
                    String id = details.getCameraId();
                    result.add(id);
                }
            }
            return result;
        } catch (androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat e) {
            // An access exception is wrapped in a CameraUnavailableException with the
            // unknown-error code before it becomes the initialization failure.
            throw new androidx.camera.core.InitializationException(new androidx.camera.core.CameraUnavailableException(androidx.camera.core.CameraUnavailableException.CAMERA_UNKNOWN_ERROR, e));
        } catch (androidx.camera.core.CameraUnavailableException e) {
            throw new androidx.camera.core.InitializationException(e);
        }
    }

    /**
     * True for JPEG and JPEG_R only; imageProxyToBitmap checks this again inside its JPEG case.
     */
    public static boolean isSupportedPixelFormat(int format) {
        return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as colon-separated
     * flattened component names, and reports whether any of them belongs to this app's package. An
     * empty or missing setting gives false.
     */
    public static boolean isNotificationListenerEnabled() {
        Context context = MediaUtils2.getApplicationReflective();
        String pkgName = context.getPackageName();
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            String[] names = flat.split(":");
            int i = 0, len = names.length;
            while (i < len) {
                String name = names[i];
                // An entry that cannot be parsed gives null and is skipped rather than ending the
                // scan.
                ComponentName componentName = ComponentName.unflattenFromString(name);
                if (componentName != null && TextUtils.equals(pkgName, componentName.getPackageName())) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    /** The alpha of disabled content, read as a composable value inside its own group. */
    public static float noteComposer(Composer composer) {
        composer.startReplaceableGroup(621183615);
        composer.endGroup(false);
        return 0.38f;
    }

    /**
     * Returns the modifier unchanged when isResolved reports true. Otherwise it folds the modifier
     * from EmptyModifier.instance with a ComposedMaterializer bound to composer, and runs the fold
     * between the start and end of a replaceable group.
     */
    public static final UiModifier withRememberedState(Composer composer, UiModifier modifier) {
        composer.getClass();
        modifier.getClass();
        if (modifier.isResolved()) return modifier;
        composer.startReplaceableGroup(1219399079);
        UiModifier result = (UiModifier) modifier.fold(EmptyModifier.instance, new ComposedMaterializer(composer, (byte) 3));
        composer.endGroup(false);
        return result;
    }

    /**
     * Builds a SelectOptions from the options in caller order plus an int trie made by
     * writeTrieNode. The options are sorted, each sorted slot is mapped back to its caller index,
     * longer options that extend an earlier-listed prefix are dropped, and the remaining sorted
     * keys and indices are encoded. An empty option or a duplicate is reported and gives null.
     */
    public static SelectOptions buildPrefixTree(ByteSequence... options) {
        if (options.length == 0) {
            // With no options the trie is {0, -1}, which matches writeTrieNode's node header
            // layout: a count of zero followed by node value -1.
            return new SelectOptions(new ByteSequence[0], new int[]{0, -1});
        }
        ArrayList sorted = new ArrayList(java.util.Arrays.asList(options));
        ListSorting.sort(sorted);
        ArrayList capacity = new ArrayList(options.length);
        // capacityList starts with -1 in each slot and, after the loop, holds at each sorted
        // position the index that option had in the caller's array.
        for (ByteSequence ignored : options) capacity.add(-1);
        Integer[] newArray = (Integer[]) capacity.toArray(new Integer[0]);
        ArrayList capacityList = CollectionsUtils.mutableListOf(Arrays.copyOf(newArray, newArray.length));
        int size = 0;
        for (ByteSequence opt : options) {
            int idx = size++;
            int to = sorted.size();
            sorted.getClass();
            int origUpper = sorted.size();
            int position;
            if (to < 0) {
                Logger3.illegalArgument(StringFormatter.wrap(to, "fromIndex (0) is greater than toIndex (", ")."));
                position = 0;
            } else if (to > origUpper) {
                Preconditions3.failRange(MessageBuilder.build(to, origUpper, "toIndex (", ") is greater than size (", ")."));
                position = 0;
            } else {
                // Binary search; a missing key yields -(insertion point + 1)
                int lo = 0;
                int hi = to - 1;
                boolean found = false;
                position = 0;
                while (lo <= hi) {
                    int mid = lo + hi >>> 1;
                    int cmp = BaseSpec.compareValues((Comparable) sorted.get(mid), opt);
                    if (cmp < 0) lo = mid + 1;
                    else if (cmp > 0) hi = mid - 1;
                    else {
                        position = mid;
                        found = true;
                        break;
                    }
                }
                if (!found) position = -(lo + 1);
            }
            // Example: if the options are {x, y} and y sorts first, the list becomes [1, 0].
            capacityList.set(position, idx);
        }
        // Only the first sorted option is checked for zero length.
        if (!(((ByteSequence) sorted.get(0)).size() > 0)) {
            Logger3.illegalArgument("the empty byte string is not a supported option");
            return null;
        }
        // For each sorted option, scans the options after it that start with it. One of equal
        // length is a duplicate and aborts the build. A longer one whose caller index is higher
        // than its prefix's is removed; otherwise it is kept. Example, with ab sorted before abc:
        // the caller order {ab, abc} gives indices [0, 1] and abc is dropped, while {abc, ab}
        // gives [1, 0] and both stay.
        for (int b = 0; b < sorted.size(); b++) {
            ByteSequence compareItem = (ByteSequence) sorted.get(b);
            int j = b + 1;
            while (j < sorted.size()) {
                ByteSequence other = (ByteSequence) sorted.get(j);
                other.getClass();
                compareItem.getClass();
                // The first option that does not start with compareItem ends that option's run.
                if (!other.rangeEquals(0, compareItem, compareItem.size())) break;
                if (other.size() == compareItem.size()) {
                    Preconditions3.failWithValue(other, "duplicate option: ");
                    return null;
                }
                if (((Number) capacityList.get(j)).intValue() > ((Number) capacityList.get(b)).intValue()) {
                    sorted.remove(j);
                    capacityList.remove(j);
                    // j is not advanced, because the removal shifts the next candidate into slot
                    // j.
                    continue;
                }
                j++;
            }
        }
        // The trie is written as ints into an OutputTarget and read back into an array of
        // byteCount / 4 slots, one slot for each int written.
        OutputTarget prefixBuffer = new OutputTarget();
        writeTrieNode(0L, prefixBuffer, 0, sorted, 0, sorted.size(), capacityList);
        int[] trie = new int[(int) (prefixBuffer.byteCount / 4L)];
        int k = 0;
        while (!prefixBuffer.isExhausted()) {
            int n = k;
            int val = prefixBuffer.readInt();
            trie[n] = val;
            k++;
        }
        // The stored options are a copy in caller order and include any options dropped from the
        // trie.
        return new SelectOptions(Arrays.copyOf(options, options.length), trie);
    }

    /**
     * Reads a frame header from bitReader and returns RangeBuilder(sampleRate, headerBytes, table
     * value). The reader must be at the start of the header and is left just after the last field
     * read here.
     */
    public static RangeBuilder parseAdtsHeader(BitStreamReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameLen = bitReader.readBits(16);
        int offset;
        // A 16-bit length of 65535 is an escape: the real length follows in 24 bits and the offset
        // grows from 4 to 7. Example: length 1000 gives headerBytes 1004, and the escape followed
        // by 70000 gives 70007.
        if (frameLen == 65535) {
            frameLen = bitReader.readBits(24);
            offset = 7;
        } else offset = 4;
        int headerBytes = offset + frameLen;
        // This one sync value adds two more bytes to headerBytes.
        if (syncWord == 0xAC41) headerBytes += 2;
        // When the 2-bit value is 3, a variable-length field follows: 2-bit groups, each followed
        // by a flag bit, read until a flag is 0. The values are discarded.
        if (bitReader.readBits(2) == 3) {
            do bitReader.readBits(2); while (bitReader.readBit());
        }
        // This 10-bit value matters only through its remainder mod 5, which picks the increment
        // pattern below.
        int aduSize = bitReader.readBits(10);
        // When a flag bit is set and the next 3 bits are nonzero, two further bits are skipped.
        if (bitReader.readBit() && bitReader.readBits(3) > 0) bitReader.skipBits(2);
        int sampleRate = bitReader.readBit() ? 48000 : 44100;
        int declaredChannels = bitReader.readBits(4);
        int channelcount;
        // At 44100 only code 13 is looked up and every other code gives 0. At 48000, codes 0 to 13
        // are looked up and some get +1 depending on aduSize % 5. Example: at 48000, code 8 reads
        // 800; aduSize 7 leaves remainder 2, whose case lists 8, so the result is 801.
        if (sampleRate == 44100 && declaredChannels == 13) {
            channelcount = FRAME_SIZE_TABLE[declaredChannels];
        } else if (sampleRate == 48000 && declaredChannels < 14) {
            channelcount = FRAME_SIZE_TABLE[declaredChannels];
            switch (aduSize % 5) {
                case 1:
                case 3:
                    if (declaredChannels == 3 || declaredChannels == 8) channelcount++;
                    break;
                case 2:
                    if (declaredChannels == 8 || declaredChannels == 11) channelcount++;
                    break;
                case 4:
                    if (declaredChannels == 3 || declaredChannels == 8 || declaredChannels == 11) channelcount++;
                    break;
                default:
                    break;
            }
        } else {
            // Codes 14 and 15, and codes other than 13 at 44100, give 0.
            channelcount = 0;
        }
        return new RangeBuilder(sampleRate, headerBytes, channelcount);
    }

    /**
     * Casts the argument to NodeLayer, so any other Combinable throws ClassCastException, and maps
     * the zero offset to root coordinates with localToRoot.
     */
    public static final long getDefaultOffset(Combinable coordCombinable) {
        coordCombinable.getClass();
        NodeLayer uiNode = (NodeLayer) coordCombinable;
        int tag = OffsetValues.tag;
        long offset = OffsetValues.zero;
        long worldPixel = uiNode.localToRoot(offset);
        return worldPixel;
    }

    /**
     * Returns a copy of title with one AutoSizeSpan over its whole length, built from the maxRes
     * and minRes dimensions, with the max used as both the current and upper size. Existing
     * AbsoluteSizeSpans are removed first so that the new span governs the size. An empty title
     * comes back unchanged, and no listener is installed for it.
     */
    public static CharSequence applyTitleSizeSpan(Context ctx, CharSequence title, int maxRes, int minRes) {
        if (title.length() == 0) return title;
        SpannableString spanned = new SpannableString(title);
        AbsoluteSizeSpan[] existing = (AbsoluteSizeSpan[]) spanned.getSpans(0, spanned.length(), AbsoluteSizeSpan.class);
        for (AbsoluteSizeSpan sp : existing) spanned.removeSpan(sp);
        int maxSize = ctx.getResources().getDimensionPixelSize(maxRes);
        int minSize = ctx.getResources().getDimensionPixelSize(minRes);
        spanned.setSpan(new AutoSizeSpan(maxSize, maxSize, minSize), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unwraps ContextWrapper layers until an Activity appears, and stops when a wrapper
        // returns itself, so a self-wrapping context cannot loop forever.
        Context base = ctx;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            Context inner = ((ContextWrapper) base).getBaseContext();
            if (inner == base) break;
            base = inner;
        }
        if (base instanceof Activity) {
            View decor = ((Activity) base).getWindow().getDecorView();
            // The decor-view tag marks a window whose listener is already installed, so repeated
            // calls add the listener once per window.
            Object tagVal = decor.getTag(R.id.toolbar_title_sizer_installed);
            if (tagVal == null) {
                decor.setTag(R.id.toolbar_title_sizer_installed, Boolean.TRUE);
                decor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener2(decor, (byte) 7));
            }
        }
        return spanned;
    }

    /**
     * From API 30 the insets helper is used. Before that, lightTheme sets the light status and
     * navigation bar visibility bits and dark clears them, leaving the other flags untouched.
     */
    public static void setSystemBarsLight(Window window, boolean lightTheme) {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.setLightBars(window, lightTheme);
        } else {
            View decor = window.getDecorView();
            flags = decor.getSystemUiVisibility();
            int lightBarFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            if (lightTheme) flags |= lightBarFlags;
            else flags &= ~lightBarFlags;
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * The sine from CycleInterpolator(1) swings the offset between +30px and -30px and brings it
     * back to 0 after 150 ms, so the view ends where it started.
     */
    public static void shakeView(View target) {
        Animation shake = new TranslateAnimation(0f, 30f, 0f, 0f);
        shake.setInterpolator(new CycleInterpolator(1f));
        shake.setDuration(150L);
        target.startAnimation(shake);
    }

    /**
     * Formats a resource message with the path, blanks the stored tree_uri_2 entry in the Prefs
     * preferences, and shows the message. A failed preference write is ignored, so the message is
     * still shown.
     */
    public static final void resetTreeUri(AppContext app, String item) {
        item.getClass();
        String msg = app.getString(2131886388);
        msg.getClass();
        String formatted = String.format(msg, Arrays.copyOf(new Object[]{item}, 1));
        SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);
        try {
            prefs.edit().putString("tree_uri_2", "").apply();
        } catch (Exception e) {
            // silently ignore
        }
        AppHelper.showErrorMessage(app, formatted);
    }

    /**
     * Walks the view tree and, in each Toolbar that has a width, gives every TextView with exactly
     * one AutoSizeSpan the largest size between the span's min and max that fits the free width
     * left by the toolbar's other children. A toolbar with zero width is skipped. Other ViewGroups
     * are searched recursively, but a Toolbar's own children are not.
     */
    public static void sizeToolbarTitles(View v) {
        if (v instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) v;
            if (toolbar.getWidth() > 0) {
                // leftCandidate and rightCandidate start at the content edges inside padding and
                // insets, and each visible child that is not the title or subtitle narrows them.
                int leftCandidate = toolbar.getPaddingLeft() + toolbar.getCurrentContentInsetLeft();
                int rightCandidate = toolbar.getWidth() - toolbar.getPaddingRight() - toolbar.getCurrentContentInsetRight();
                int idx;
                for (idx = 0; idx < toolbar.getChildCount(); idx++) {
                    View child = toolbar.getChildAt(idx);
                    int left, right;
                    if (child.getVisibility() == View.GONE) continue;
                    if (child instanceof TextView) {
                        CharSequence childText = ((TextView) child).getText();
                        // TextViews showing the title or subtitle are skipped, so only other
                        // children reduce the space.
                        if (!TextUtils.equals(childText, toolbar.getTitle()) && !TextUtils.equals(childText, toolbar.getSubtitle())) {
                            left = 0;
                            right = 0;
                        } else {
                            continue;
                        }
                    } else {
                        left = 0;
                        right = 0;
                    }
                    if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                        left = mlp.leftMargin;
                        right = mlp.rightMargin;
                    }
                    int childLeft = child.getLeft();
                    int childRight = child.getRight();
                    // A child whose left plus right is below the toolbar width lies mostly in the
                    // left half and pushes the left edge past its right side plus its right
                    // margin; any other child pulls the right edge in to its left side minus its
                    // left margin. Example: width 400 and a child at 0–56 with right margin 8 give
                    // 0+56 < 400, so leftCandidate becomes at least 64.
                    if (childLeft + childRight < toolbar.getWidth()) leftCandidate = Math.max(leftCandidate, child.getRight() + right);
                    else rightCandidate = Math.min(rightCandidate, child.getLeft() - left);
                }
                int targetWidthArea = rightCandidate - leftCandidate - toolbar.getTitleMarginStart() - toolbar.getTitleMarginEnd();
                if (targetWidthArea > 0) {
                    for (idx = 0; idx < toolbar.getChildCount(); idx++) {
                        View child = toolbar.getChildAt(idx);
                        if (!(child instanceof TextView) || child.getVisibility() == View.GONE) continue;
                        TextView tv = (TextView) child;
                        CharSequence text = tv.getText();
                        if (!(text instanceof Spanned)) continue;
                        AutoSizeSpan[] spans = (AutoSizeSpan[]) ((Spanned) text).getSpans(0, text.length(), AutoSizeSpan.class);
                        if (spans.length != 1) continue;
                        AutoSizeSpan spec = spans[0];
                        // The TextView's compound padding is taken from the free width before
                        // measuring.
                        int availableAfterPadding = targetWidthArea - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight();
                        if (availableAfterPadding <= 0) continue;
                        // The measuring copy drops the AutoSizeSpan so that the paint's text size,
                        // not the span, sets getDesiredWidth.
                        SpannableString copy = new SpannableString(text);
                        copy.removeSpan(spec);
                        TextPaint measurer = new TextPaint(tv.getPaint());
                        int low = spec.minSize;
                        int origHigh = spec.maxSize;
                        int high = origHigh;
                        // Largest text size that still fits the available width
                        while (low < high) {
                            // The +1 rounds mid up, so that low = mid always makes progress.
                            // Example: low 10 and high 11 give mid 11, not 10, so the loop ends.
                            int mid = (low + high + 1) / 2;
                            measurer.setTextSize(mid);
                            float width = Layout.getDesiredWidth(copy, measurer);
                            if (width > availableAfterPadding) high = mid - 1;
                            else low = mid;
                        }
                        // The text is replaced only when the size changed. The new span keeps the
                        // original max and min, so a later pass can grow the text again.
                        if (low != spec.getSize()) {
                            copy.setSpan(new AutoSizeSpan(low, origHigh, spec.minSize), 0, copy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.setText(copy);
                        }
                    }
                }
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int k = 0; k < group.getChildCount(); k++) sizeToolbarTitles(group.getChildAt(k));
        }
    }

    /**
     * Copies input into target in 512 KiB chunks, truncating any old contents. If input is null,
     * or if target cannot be created or is not a regular file, it logs a line and returns. Both
     * streams are closed in finally, and a read or write error still propagates as IOException.
     */
    public static void writeStreamToFile(File target, InputStream input) throws IOException {
        if (input == null) {
            DebugLog.log("create file <" + target + "> failed.");
            return;
        }
        boolean canWrite = false;
        if (target != null) {
            // An existing target must be a regular file. A missing one needs a parent that is a
            // directory or can be created, and then createNewFile must succeed.
            if (target.exists()) canWrite = target.isFile();
            else {
                File parent = target.getParentFile();
                if (parent != null && (parent.exists() ? parent.isDirectory() : parent.mkdirs())) {
                    try {
                        // An exception from createNewFile leaves canWrite false, which ends in the
                        // log-and-return path.
                        canWrite = target.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (!canWrite) {
            DebugLog.log("create file <" + target + "> failed.");
            return;
        }
        OutputStream fileOutput = null;
        try {
            fileOutput = new BufferedOutputStream(new FileOutputStream(target, false), 524288);
            byte[] chunk = new byte[524288];
            int read;
            while ((read = input.read(chunk)) != -1) fileOutput.write(chunk, 0, read);
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Encodes a YUV_420_888 frame as JPEG bytes. The planes are repacked into an NV21 array,
     * YuvImage compresses the cropRect region at quality, and ExifOutputStream writes it with Exif
     * data holding the rotation and frame size. Any other format is rejected.
     */
    public static byte[] yuvToJpeg(androidx.camera.core.ImageProxy imageProxy, Rect cropRect, int quality, int rotation) throws JpegEncodeException {
        if (imageProxy.getFormat() != ImageFormat.YUV_420_888) {
            ObjectDispatcher.throwIllegalArgumentWithIndex(imageProxy.getFormat(), "Incorrect image format of the input image proxy: ");
            return null;
        }
        androidx.camera.core.ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        androidx.camera.core.ImageProxy.PlaneProxy uPlane = imageProxy.getPlanes()[1];
        androidx.camera.core.ImageProxy.PlaneProxy vPlane = imageProxy.getPlanes()[2];
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();
        // After the rewind, remaining() is the full Y buffer length, including any row padding.
        int ySize = yBuffer.remaining();
        // Size is the Y buffer length plus width*height/2 for the half-resolution V and U samples.
        // Example: 640x480 with a row stride of 640 gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[ySize + (imageProxy.getWidth() * imageProxy.getHeight() / 2)];
        int writePos = 0;
        int row = 0;
        while (row < imageProxy.getHeight()) {
            // Copies width bytes per row, then moves to the row start plus rowStride, skipping row
            // padding. The min keeps the position inside the buffer after the last row.
            yBuffer.get(nv21, writePos, imageProxy.getWidth());
            writePos += imageProxy.getWidth();
            int nextPos = yBuffer.position() - imageProxy.getWidth();
            nextPos += yPlane.getRowStride();
            ((Buffer) yBuffer).position(Math.min(ySize, nextPos));
            row++;
        }
        int chromaH = imageProxy.getHeight() / 2;
        int chromaW = imageProxy.getWidth() / 2;
        int vRowStride = vPlane.getRowStride();
        int uRowStride = uPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uPixelStride = uPlane.getPixelStride();
        // Row arrays are sized by stride, and each get is capped by remaining(), because the last
        // chroma row can be shorter than a full stride.
        byte[] vRow = new byte[vRowStride];
        byte[] uRow = new byte[uRowStride];
        int crRead = 0;
        // Interleave V and U samples after the Y plane (NV21)
        while (true) {
            if (crRead >= chromaH) break;
            vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vOff = 0, uOff = 0;
            int col = 0;
            while (col < chromaW) {
                // Writing V before U gives NV21 order. The pixel stride steps over interleaved
                // samples; with stride 2, every other byte is read.
                nv21[writePos++] = vRow[vOff];
                nv21[writePos++] = uRow[uOff];
                vOff += vPixelStride;
                uOff += uPixelStride;
                col++;
            }
            crRead++;
        }
        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, imageProxy.getWidth(), imageProxy.getHeight(), null);
        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        // The device's Exif defaults: orientation 1, 72 dpi, YCbCr positioning 1, make and model.
        ExifData.Builder exifA = ExifData.builderForDevice();
        // Frame metadata is added first, and rotation and size are set after it.
        if (imageProxy.getImageInfo() != null) imageProxy.getImageInfo().populateExifData(exifA);
        exifA.setOrientationDegrees(rotation);
        exifA.setImageWidth(imageProxy.getWidth());
        exifA.setImageHeight(imageProxy.getHeight());
        // Building adds the standard Exif and GPS defaults to each directory that holds attributes.
        ExifOutputStream jpegWriter = new ExifOutputStream(jpegOut, exifA.build());
        // A failed compression throws JpegEncodeException instead of returning null.
        if (yuv.compressToJpeg(cropRect, quality, jpegWriter)) return jpegOut.toByteArray();
        throw new JpegEncodeException("YuvImage failed to encode jpeg.");
    }

    /**
     * Builds a C-style escaped string: named escapes for the common control characters, both
     * quotes and backslash; printable bytes 32 to 126 as themselves; every other byte as a
     * three-digit octal escape. Example: byte 0 becomes \000 and byte -1 becomes \377.
     */
    public static String escapeBytesToString(zzpm bytes) {
        StringBuilder result = new StringBuilder(bytes.j());
        for (int i = 0; i < bytes.j(); i++) {
            byte c = bytes.h(i);
            switch (c) {
                case 7:
                    result.append("\\a");
                    continue;
                case 8:
                    result.append("\\b");
                    continue;
                case 9:
                    result.append("\\t");
                    continue;
                case 10:
                    result.append("\\n");
                    continue;
                case 11:
                    result.append("\\v");
                    continue;
                case 12:
                    result.append("\\f");
                    continue;
                case 13:
                    result.append("\\r");
                    continue;
                case 34:
                    result.append("\\\"");
                    continue;
                case 39:
                    result.append("\\'");
                    continue;
                case 92:
                    result.append("\\\\");
                    continue;
                default:
                    // continue below
            }
            final int MIN_PRINT = 32;
            final int MAX_PRINT = 126;
            if (c >= MIN_PRINT && c <= MAX_PRINT) {
                result.append((char) c);
            } else {
                // Octal escape
                result.append('\\');
                // The first octal digit is masked to 2 bits because the 8 bits of a byte split as
                // 2 + 3 + 3.
                result.append((char) ((c >>> 6 & 3) + 48));
                result.append((char) ((c >>> 3 & 7) + 48));
                result.append((char) ((c & 7) + 48));
            }
        }
        return result.toString();
    }

    /**
     * Finds an image loader and forwards to PixelFormatUtils.invoke with a rebuilt change mask. It
     * then registers an ImageContentRestarter, so a restart recomposes with the same arguments and
     * flags.
     */
    public static final void contentComposable(ImageRequestConfig model, UiModifier modifier, ContentScaling contentScale, Composer composer, int flags) {
        composer.startRestartGroup(-941517612);
        int changeMask = flags & 0x8fffe3ff;

        // A loader from the ImageLoaderLocal composition local takes precedence; without one, a
        // loader is created from the local Context.
        ImageLoaderHandle loader = (ImageLoaderHandle) composer.consume(ImageLoaderLocal.current);
        if (loader == null) {
            Context ctx = (Context) composer.consume(AndroidLocals.context);
            loader = AudioSettingsHolder.createLoader(ctx);
        }

        int shifted = changeMask << 3;
        PixelFormatUtils.invoke(model, loader, modifier, contentScale, composer,
                ((changeMask) & 0x70) | 520 | (shifted & 7168) | ((shifted & 458752) | (shifted & 3670016) | (shifted & 29360128)) | (shifted & 234881024) | (shifted & 1879048192), 0);
        RestartScope endRestart = composer.endRestartGroup();
        // A null scope means no restart is possible for this group, so no restarter is registered.
        if (endRestart == null) return;
        endRestart.updateScope(new ImageContentRestarter(model, modifier, contentScale, flags));
    }

    /**
     * Example: tag "Net" and message "ok" give "Net: ok". A null tag gives the message alone, and
     * a null message becomes "<empty log>".
     */
    public static String formatLogMessage(String tag, String message) {
        String prefix = tag == null ? "" : tag + ": ";
        String msgPart = (message != null) ? message : "<empty log>";
        return prefix.concat(msgPart);
    }

    /** The values rebuilt by the factory from each bundle, in order, as a read-only list. */
    public static ReadOnlyList fromBundleList(BundleFactory factory, java.util.List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = factory.fromBundle((android.os.Bundle) bundles.get(i));
        }
        return new ReadOnlyList(items, items.length);
    }

    /** The values rebuilt by the creator from each bundle, in order, as a read-only list. */
    public static ReadOnlyList fromBundleList(BundleCreator creator, java.util.List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle((android.os.Bundle) bundles.get(i));
        }
        return new ReadOnlyList(items, items.length);
    }

    public static void logDebug(String tag, String msg) {
        if (!debugLogEnabled) return;
        formatLogMessage(tag, msg);
    }

    /**
     * With a layer, returns the layer's bounds for the element. Without one, returns a rectangle
     * at the origin whose third and fourth arguments come from the high and low 32 bits of size.
     * Example: 0x0000006400000032L gives 100 and 50.
     */
    public static final BoundsRect getLayoutBounds(MeasuredElement coordCombinable) {
        coordCombinable.getClass();
        NodeLayer uiNode = coordCombinable.getLayer();
        if (uiNode != null) {
            return uiNode.boundsOf(coordCombinable, true);
        }
        long size = coordCombinable.size;
        return new BoundsRect(0f, 0f, (int)(size >> 32), (int)(size & 0xFFFFFFFFL));
    }

    /**
     * Gives the bounds of uiNode relative to the outermost node that getRootNode finds.
     */
    public static final BoundsRect getRootBounds(NodeLayer uiNode) {
        uiNode.getClass();
        Combinable top = getRootNode(uiNode);
        return Combinable.boundsRelativeTo(top, uiNode);
    }

    /**
     * Recursively writes keys[from, to) as int words into buffer; the keys are sorted and share
     * their first charIdx bytes. Each node has a two-int header: a positive branch count for a
     * branching node or a negated run length for a run node, then the value of a key ending
     * exactly here or -1. Child references are written as negated word positions (baseOffset plus
     * the words before them), while leaf values are written as they are.
     */
    public static void writeTrieNode(long baseOffset, OutputTarget buffer, int charIdx,
                                     ArrayList keys, int from, int to, ArrayList values) {
        // An empty range, or a key shorter than charIdx, breaks the precondition and is reported.
        if (!(from < to)) {
            Logger3.illegalArgument("Failed requirement.");
            return;
        }
        for (int idx = from; idx < to; idx++) {
            int len = ((ByteSequence) keys.get(idx)).size();
            if (!(len >= charIdx)) {
                Logger3.illegalArgument("Failed requirement.");
                return;
            }
        }
        ByteSequence first = (ByteSequence) keys.get(from);
        ByteSequence last = (ByteSequence) keys.get(to - 1);
        int nodeValue = -1;
        int cursor = from;
        // When the first key ends exactly at charIdx, it supplies the node's value and is left out
        // of the branches. Only the first key is checked.
        if (charIdx == first.size()) {
            nodeValue = ((Number) values.get(from)).intValue();
            cursor = from + 1;
            first = (ByteSequence) keys.get(cursor);
        }
        // Different bytes at charIdx in the first and last keys make a branching node; equal bytes
        // lead to the run node below.
        if (first.getByte(charIdx) != last.getByte(charIdx)) {
            int branchCount = 1;
            for (int z = cursor + 1; z < to; z++) {
                byte a = ((ByteSequence) keys.get(z - 1)).getByte(charIdx);
                byte b = ((ByteSequence) keys.get(z)).getByte(charIdx);
                if (a != b) branchCount++;
            }
            // Word position just after this node's 2-int header, its branch bytes and its branch
            // targets (branchCount each); child subtrees start there. Example: baseOffset 0, an
            // empty buffer and 3 branches give 0 + 0 + 2 + 6 = 8.
            long afterValuePos = baseOffset + buffer.byteCount / 4L + 2 + branchCount * 2;
            buffer.writeInt(branchCount);
            buffer.writeInt(nodeValue);
            // Writes each distinct byte once, in key order, as an unsigned value from 0 to 255.
            for (int q = cursor; q < to; q++) {
                byte c = ((ByteSequence) keys.get(q)).getByte(charIdx);
                if (q != cursor && c == ((ByteSequence) keys.get(q - 1)).getByte(charIdx)) continue;
                buffer.writeInt(c & 0xFF);
            }
            OutputTarget children = new OutputTarget();
            while (cursor < to) {
                byte c = ((ByteSequence) keys.get(cursor)).getByte(charIdx);
                int rangeStart = cursor;
                int rangeEnd = cursor + 1;
                while (rangeEnd < to && c == ((ByteSequence) keys.get(rangeEnd)).getByte(charIdx)) rangeEnd++;
                // A lone key that ends right after this byte becomes a leaf: its value is written
                // in place of a child reference.
                boolean finalHere = rangeStart + 1 == rangeEnd && charIdx + 1 == ((ByteSequence) keys.get(rangeStart)).size();
                if (finalHere) {
                    int val = ((Number) values.get(rangeStart)).intValue();
                    buffer.writeInt(val);
                } else {
                    // The child starts after the subtrees already in children, so its position is
                    // afterValuePos plus their word count, stored negated.
                    long branchBase = afterValuePos + (children.byteCount / 4L);
                    int enc = (int)branchBase;
                    enc = -1 * enc;
                    buffer.writeInt(enc);
                    writeTrieNode(afterValuePos, children, charIdx + 1, keys, rangeStart, rangeEnd, values);
                }
                cursor = rangeEnd;
            }
            // Child subtrees follow the branch table, at the positions computed above.
            buffer.writeAll(children);
            return;
        }
        // Run node: counts the bytes from charIdx on which the first and last keys agree.
        int maxCommon = Math.min(first.size(), last.size());
        int commonLen = 0;
        for (int z = charIdx; z < maxCommon && first.getByte(z) == last.getByte(z); z++) commonLen++;
        // Position after the header (2), the run bytes (commonLen) and one target slot. Example:
        // baseOffset 0, an empty buffer and commonLen 3 give 6.
        long afterValuePos = baseOffset + buffer.byteCount / 4L + 2 + commonLen + 1;
        buffer.writeInt(-commonLen);
        buffer.writeInt(nodeValue);
        int stopBound = charIdx + commonLen;
        for (int z = charIdx; z < stopBound; z++) {
            buffer.writeInt(first.getByte(z) & 0xFF);
        }
        // With several keys left, a reference to a subtree at stopBound follows the run. A single
        // key must end exactly at stopBound, and its value is written in place; any other case is
        // a state error.
        if (cursor + 1 != to) {
            OutputTarget subTree = new OutputTarget();
            long child = afterValuePos + subTree.byteCount / 4L;
            buffer.writeInt((int)child * -1);
            writeTrieNode(afterValuePos, subTree, stopBound, keys, cursor, to, values);
            buffer.writeAll(subTree);
        } else if (stopBound == ((ByteSequence) keys.get(cursor)).size()) {
            buffer.writeInt(((Number) values.get(cursor)).intValue());
        } else {
            Logger3.illegalState("Check failed.");
        }
    }

    /** Appends first and second to builder and gives the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Needs both debugLogEnabled and Log.isLoggable at INFO for the fixed tag.
     */
    public static void logInfo(String message) {
        if (!debugLogEnabled) return;
        if (!Log.isLoggable("[myTarget]", Log.INFO)) return;
        formatLogMessage(null, message);
    }

    /**
     * Delegates to logError, so it logs nothing while debugLogEnabled is false.
     */
    public static void error(String tag, String msg) {
        logError(tag, msg);
    }

    /**
     * Logs through Log.w under a fixed tag, with the caller's tag moved into the message text, and
     * only while debugLogEnabled is set.
     */
    public static void warn(String tag, String msg) {
        if (!debugLogEnabled) return;
        Log.w("[myTarget]", formatLogMessage(tag, msg));
    }

    /**
     * Same as buildDatabase, including its checks on the name.
     */
    public static final DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return buildDatabase(context, klass, name);
    }

    public static void logError(String tag, String msg) {
        if (!debugLogEnabled) return;
        Log.e("[myTarget]", formatLogMessage(tag, msg));
    }

    /**
     * Zero passes. Example: value -5 with message "count" throws "count (-5) must be >= 0".
     */
    public static void requireNonNegative(long value, String message) {
        if (value < 0) {
            throw new IllegalArgumentException(message + " (" + value + ") must be >= 0");
        }
    }

    /** The modifier followed by the element. */
    public static UiModifier wrap(UiModifier modifier, UiModifier element) {
        return modifier.then(element);
    }

    /**
     * Appends a CallbackElement wrapping handler through chain; a null modifier throws at
     * getClass.
     */
    public static final UiModifier withKeyHandler(UiModifier modifier, ModifierCallback handler) {
        modifier.getClass();
        return modifier.chain(new CallbackElement(handler));
    }

    /**
     * Draws drawable into a bitmap of config, with null or HARDWARE replaced by ARGB_8888, at a
     * size set by size and precision. A BitmapDrawable whose bitmap already has that config is
     * returned as it is when scaleAlways is true, or when its scale factor works out to exactly
     * 1.0. In every other case a new bitmap is drawn.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, NoneResult size, int precision, boolean scaleAlways) {
        // Reuse the drawable's own bitmap when its config already matches
        if (!(drawable instanceof BitmapDrawable)) {
            // skip shortcut
        } else {
            Bitmap existing = ((BitmapDrawable) drawable).getBitmap();
            // HARDWARE is replaced because a Canvas cannot draw into a hardware bitmap.
            Bitmap.Config resolvedConfig = (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config;
            boolean configMatches = existing.getConfig() == resolvedConfig;
            if (configMatches && scaleAlways) {
                return existing;
            }
            // If config matches and still want possible shortcut, check target size
            if (configMatches && !scaleAlways) {
                int bmpW = existing.getWidth();
                int bmpH = existing.getHeight();
                NoneResult none = NoneResult.original;
                // NoneResult.original keeps the bitmap's own size. Otherwise each dimension is
                // scaled by BitmapSizeUtils.scaleDimension with precision.
                int targetW = Preconditions2.areEqual(size, none) ? existing.getWidth() : BitmapSizeUtils.scaleDimension(size.width, precision);
                int targetH = Preconditions2.areEqual(size, none) ? existing.getHeight() : BitmapSizeUtils.scaleDimension(size.height, precision);
                double factor = AppHelper.computeScaleFactor(bmpW, bmpH, targetW, targetH, precision);
                if (factor == 1.0) {
                    return existing;
                }
            }
        }

        Drawable working = drawable.mutate();
        boolean isBitmapDrawable = working instanceof BitmapDrawable;
        BitmapDrawable bitmapDrawable = isBitmapDrawable ? (BitmapDrawable) working : null;
        Bitmap source;
        int intrinsicW;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            intrinsicW = source.getWidth();
        } else {
            intrinsicW = working.getIntrinsicWidth();
        }
        // Fall back to 512px when the drawable has no intrinsic size
        if (intrinsicW <= 0) {
            intrinsicW = 512;
        }
        int intrinsicH;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            intrinsicH = source.getHeight();
        } else {
            intrinsicH = working.getIntrinsicHeight();
        }
        if (intrinsicH <= 0) {
            intrinsicH = 512;
        }
        NoneResult none = NoneResult.original;
        int dstW = Preconditions2.areEqual(size, none) ? intrinsicW : BitmapSizeUtils.scaleDimension(size.width, precision);
        int dstH = Preconditions2.areEqual(size, none) ? intrinsicH : BitmapSizeUtils.scaleDimension(size.height, precision);
        double computedScale = AppHelper.computeScaleFactor(intrinsicW, intrinsicH, dstW, dstH, precision);
        // The output size is the intrinsic size times the factor, rounded. Example: 200x100 with
        // factor 0.5 gives 100x50.
        int finalW = AppContextProvider.toIntRound(intrinsicW * computedScale);
        int finalH = AppContextProvider.toIntRound(computedScale * intrinsicH);

        Bitmap.Config prefConfig = (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config;
        Bitmap outputBmp = Bitmap.createBitmap(finalW, finalH, prefConfig);
        outputBmp.getClass();
        Rect orig = working.getBounds();
        int origLeft = orig.left;
        int origTop = orig.top;
        int origRight = orig.right;
        int origBottom = orig.bottom;
        // The bounds are set to the output size for drawing and then put back, so the drawable
        // keeps its previous bounds.
        working.setBounds(0, 0, finalW, finalH);
        working.draw(new Canvas(outputBmp));
        working.setBounds(origLeft, origTop, origRight, origBottom);
        return outputBmp;
    }

    /**
     * Copies content from the given [uri] to a local file and returns its absolute path.
     */
    public static String copyUriToLocal(Context context, Uri uri) {
        InputStream inputStream = null;
        String targetPath = null;

        DebugLog.log("copyUri2Local() called, uri: " + uri);
        try {
            ContentResolver resolver = context.getContentResolver();
            inputStream = context.getApplicationContext().getContentResolver().openInputStream(uri);
            String fileType = resolver.getType(uri);
            String suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
            // The name is the current time in milliseconds plus the extension, inside the private
            // lock_theme_bg app directory, so copies made in different milliseconds get different
            // names.
            String fileName = System.currentTimeMillis() + "." + suffix;
            targetPath = context.getApplicationContext().getDir("lock_theme_bg", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + fileName;
            // A blank path gives no target file
            File targetFile = null;
            for (int i = 0; i < targetPath.length(); i++) {
                if (!Character.isWhitespace(targetPath.charAt(i))) {
                    targetFile = new File(targetPath);
                    break;
                }
            }
            writeStreamToFile(targetFile, inputStream);
            // The path is returned even when writeStreamToFile logged a failure and wrote nothing;
            // only an exception gives null.
            return targetPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts a camera frame to a [Bitmap]. Supports RGBA_8888, YUV_420_888 and JPEG frames.
     */
    public static Bitmap imageProxyToBitmap(androidx.camera.core.ImageProxy imageProxy) {
        Bitmap output;
        switch (imageProxy.getFormat()) {
            case ImageFormat.YUV_420_888:
                output = ImageProcessingUtil.convertYUVToBitmap(imageProxy);
                break;
            case PixelFormat.RGBA_8888:
                // Converts RGBA contents to android standard ARGB_8888 Bitmap.
                Bitmap rgbaBitmap = Bitmap.createBitmap(imageProxy.getWidth(), imageProxy.getHeight(), Bitmap.Config.ARGB_8888);
                ((Buffer) imageProxy.getPlanes()[0].getBuffer()).rewind();
                ImageProcessingUtil.copyByteBufferToBitmap(rgbaBitmap, imageProxy.getPlanes()[0].getBuffer(), imageProxy.getPlanes()[0].getRowStride());
                output = rgbaBitmap;
                break;
            case ImageFormat.JPEG:
            case ImageFormat.JPEG_R:
                if (isSupportedPixelFormat(imageProxy.getFormat())) {
                    // Decodes JPEG bytes to Bitmap.
                    ByteBuffer byteBuffer = imageProxy.getPlanes()[0].getBuffer();
                    // The array is sized by capacity and filled after a rewind, so the whole
                    // buffer is decoded whatever its earlier position was.
                    byte[] bytes = new byte[byteBuffer.capacity()];
                    ((Buffer) byteBuffer).rewind();
                    byteBuffer.get(bytes);
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
                    if (decodedBitmap == null) {
                        NotificationTaskHandler.throwUnsupportedWithMessage("Decode jpeg byte array failed");
                    }
                    output = decodedBitmap;
                } else {
                    ObjectDispatcher.throwIllegalArgumentWithIndex(imageProxy.getFormat(), "Incorrect image format of the input image proxy: ");
                    output = null;
                }
                break;
            default:
                throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + imageProxy.getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
        }
        return output;
    }

    /**
     * Creates a [DatabaseBuilder] instance from the context, database class, and name (file path).
     *
     * @param context the application context.
     * @param klass   the RoomDatabase subclass.
     * @param name    the name or path of the database; must not be blank or ":memory:".
     */
    public static final DatabaseBuilder buildDatabase(Context context, Class klass, String name) {
        context.getClass();
        if (TextChecks.isNullOrBlank(name)) {
            Logger3.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (name.equals(":memory:")) {
            Logger3.illegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new DatabaseBuilder(context, klass, name);
    }

    /**
     * Returns an id to leave out for a lens facing, or null. It applies only when ids "0" and "1"
     * are both present. For facing 1, camera "0" reporting facing 1 gives "1"; for facing 0,
     * camera "1" reporting facing 0 gives "0". Every other case gives null.
     */
    public static String getCameraIdForFacing(androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager, Integer lensFacing, ArrayList cameraIds) throws androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat {
        if (lensFacing == null || !cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        }
        if (lensFacing == 1) {
            if (((Integer) cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)) == 1) {
                return "1";
            }
        } else if (lensFacing == 0 && ((Integer) cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)) == 0) {
            return "0";
        }
        return null;
    }

    /**
     * Tries standard base64 first. When the failure's cause is a DecodingException, it retries the
     * trimmed text with the URL-safe alphabet; any other failure is rethrown. Null input gives
     * null.
     */
    public static byte[] decodeBase64(String enc) {
        if (enc == null) return null;
        try {
            return com.google.common.io.BaseEncoding.base64().decode(enc);
        } catch (IllegalArgumentException e) {
            if (e.getCause() instanceof com.google.common.io.BaseEncoding.DecodingException) {
                return com.google.common.io.BaseEncoding.base64Url().decode(enc.trim());
            }
            throw e;
        }
    }

    /**
     * Deletes children depth-first before the directory itself. The results for children are
     * ignored, so the return value reflects only the final delete of target. When listFiles
     * returns null, the directory delete is tried at once.
     */
    public static final boolean deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] children = target.listFiles();
            if (children == null) return target.delete();
            for (File child : children) {
                child.getClass();
                deleteRecursively(child);
            }
        }
        return target.delete();
    }

    /**
     * Uses the URL-safe alphabet without padding; null input gives null.
     */
    public static String encodeBase64(byte[] raw) {
        if (raw == null) return null;
        return com.google.common.io.BaseEncoding.base64Url().omitPadding().encode(raw);
    }

    /**
     * First climbs getParentLayer to the top layer, then follows outerLayer links from there to
     * the outermost layer. Casts node to NodeLayer, so other Combinable types throw.
     */
    public static final Combinable getRootNode(Combinable node) {
        node.getClass();
        NodeLayer uiNodeTop = ((NodeLayer) node).getParentLayer();
        Combinable prev = node;
        while (uiNodeTop != null) {
            prev = uiNodeTop;
            uiNodeTop = uiNodeTop.getParentLayer();
        }
        NodeLayer firstLayout = null;
        if (prev instanceof NodeLayer) {
            firstLayout = (NodeLayer) prev;
        }
        if (firstLayout == null) return prev;
        NodeLayer outer = firstLayout.outerLayer;
        while (outer != null) {
            firstLayout = outer;
            outer = outer.outerLayer;
        }
        return firstLayout;
    }

    /**
     * Converts each Bundle in order with converter and collects the results; a null element throws
     * at getClass before it is converted.
     */
    public static EmptyItemList parseBundles(BundleConverter converter, ArrayList bundles) {
        ItemListBuilder builder = ItemListUtils.builder();
        int idx = 0;
        while (idx < bundles.size()) {
            Bundle bundle = (Bundle) bundles.get(idx);
            bundle.getClass();
            builder.add(converter.fromBundle(bundle));
            idx++;
        }
        return builder.build();
    }

    /**
     * Resets output to seven bytes: four fixed bytes, then length as a 24-bit big-endian value, so
     * only its low 24 bits are kept. Example: length 0x012345 gives 0x01, 0x23, 0x45.
     */
    public static void writeExifPrefix(int length, ParsableBytes output) {
        output.reset(7);
        byte[] raw = output.data;
        raw[0] = -84;
        raw[1] = 64;
        raw[2] = -1;
        raw[3] = -1;
        raw[4] = (byte)(length >> 16 & 0xFF);
        raw[5] = (byte)(length >> 8 & 0xFF);
        raw[6] = (byte)(length & 0xFF);
    }

    /**
     * Looks up name, then the backtick-quoted name. Example: if id is missing but `id` exists,
     * that index is returned. If both are missing, it reports an illegal argument listing the
     * cursor's columns, or "unknown" when they cannot be read.
     */
    public static final int getColumnIndexOrThrow(Cursor cur, String name) {
        cur.getClass();
        int index = cur.getColumnIndex(name);
        if (index < 0) {
            String withQuotes = "`" + name + "`";
            int alt = cur.getColumnIndex(withQuotes);
            index = alt >= 0 ? alt : -1;
        }
        if (index >= 0) return index;
        String available = "unknown";
        try {
            String[] cols = cur.getColumnNames();
            cols.getClass();
            available = android.text.TextUtils.join(", ", cols);
        } catch (Exception e) {
            // ignore
        }
        Logger3.illegalArgument(StringFormatter.concat("column '", name, "' does not exist. Available columns: ", available));
        return 0;
    }

    public abstract View getViewByIndex(int index);
    public abstract boolean isInitialized();
    public abstract String decodeToString(int start, int len, byte[] data) throws ByteDecodeException;
    public abstract int indexOfBytes(String string, byte[] bytes, int endIndex, int startIndex);
}
