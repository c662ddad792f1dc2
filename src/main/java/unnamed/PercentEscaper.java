/*
 * Bundles several unrelated behaviors that all run on two shared fields: target, an object each
 * method casts to the type it needs, and enabled, a flag whose meaning changes from method to
 * method. The constructor used decides which methods work, because a method whose cast does not
 * match the stored target fails with ClassCastException. The main paths are URL percent-encoding
 * with UTF-8 byte escapes, writing quoted JSON strings into a LoadErrorInfo char buffer, and
 * reading, logging and clearing an offline-signal SQLite database. Smaller paths handle toolbar
 * menu callbacks, camera zoom and request settings, pooled-resource recycling, and list and string
 * helpers.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;

import androidx.appcompat.widget.ActionMenuView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbil;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzeks;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import com.google.common.util.concurrent.ListenableFuture;

public class PercentEscaper implements Gate, ZoomRange, Callback, IntValueCallback, MenuCallback, zzg, zzfpi {
    /**
     * Single '+' that percentEncode emits for a space when plus-for-space mode is on.
     */
    public static final char[] PLUS_CHAR;
    /**
     * Uppercase hex digits indexed by a 4-bit value, used to build each %XX byte escape.
     */
    public static final char[] HEX_DIGITS;
    /**
     * The seven values addIfKnownCode accepts; lookup is a linear search, so their order does not
     * matter.
     */
    public static final int[] KNOWN_CODES;

    /**
     * Per-method meaning: plus-for-space in percentEncode, a re-entry guard in setState and
     * recycleSafely, a first-item marker in appendSeparated, and a skip switch in logBillingResult
     * and b_4.
     */
    public boolean enabled;
    /**
     * Holds whatever the chosen constructor stored; for the safe-character constructor it is the
     * boolean table that percentEncode reads.
     */
    public Object target;

    static {
        KNOWN_CODES = new int[]{8, 13, 11, 2, 0, 1, 7};
        PLUS_CHAR = new char[]{'+'};
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Validates safeChars and then builds a lookup table indexed by char value, where true means
     * the char is copied through unescaped.
     */
    public PercentEscaper(String safeChars, boolean plusForSpace) {
        // Letters and digits are always marked safe below, so listing them again is rejected.
        if (safeChars.matches(".*[0-9A-Za-z].*")) {
            Logger4.throwIllegalArgument("Alphanumeric ASCII characters are always 'safe' and should not be escaped.");
            throw new NullPointerException();
        }
        // A space cannot be both passed through unchanged and turned into '+', so the two options
        // are refused together.
        if (plusForSpace && safeChars.contains(" ")) {
            Logger4.throwIllegalArgument("plusForSpace cannot be specified when space is a 'safe' character");
            throw new NullPointerException();
        }
        // '%' opens every escape sequence, so letting it pass unescaped would make the output
        // ambiguous to decode.
        if (safeChars.contains("%")) {
            Logger4.throwIllegalArgument("The '%' character cannot be specified as 'safe'");
            throw new NullPointerException();
        }
        enabled = plusForSpace;
        char[] safeCharArray = safeChars.toCharArray();
        // 122 is 'z', so the table always covers every ASCII letter and digit. With safeChars
        // "-._" every char is below 122 and the table has 123 entries; adding '~' (126) grows it
        // to 127.
        int maxChar = 122;
        for (char c : safeCharArray) {
            maxChar = Math.max(c, maxChar);
        }
        boolean[] isSafe = new boolean[maxChar + 1];
        // Marks the digit range 48..57, then A..Z (65..90) and a..z (97..122).
        for (int i = 48; i <= 57; i++) {
            isSafe[i] = true;
        }
        for (int i = 65; i <= 90; i++) {
            isSafe[i] = true;
        }
        for (int i = 97; i <= 122; i++) {
            isSafe[i] = true;
        }
        for (char c : safeCharArray) {
            isSafe[c] = true;
        }
        // The table is stored in target; percentEncode casts it back to boolean[].
        this.target = isSafe;
    }

    public PercentEscaper(Object obj, boolean enabled) {
        this.target = obj;
        this.enabled = enabled;
    }

    /**
     * Any nonzero int turns the flag on.
     */
    public PercentEscaper(AnimationController animationController, int i) {
        this.target = animationController;
        this.enabled = i != 0;
    }

    public PercentEscaper(Object obj, byte b) {
        initTarget(obj, b);
    }

    private void initTarget(Object obj, byte b) {
        this.target = obj;
    }

    public PercentEscaper(boolean enabled, byte b) {
        initFromFlag(enabled, b);
    }

    /**
     * With code 14 only the flag is set and target stays null; any other code stores a
     * synchronized list, the shape cancelAll expects.
     */
    private void initFromFlag(boolean enabled, byte b) {
        switch (b) {
            case 14:
                this.enabled = enabled;
                break;
            default:
                this.target = Collections.synchronizedList(new ArrayList());
                this.enabled = enabled;
                break;
        }
    }

    /**
     * Sets the flag to true, unlike the no-argument constructor, which leaves both fields at their
     * defaults.
     */
    public PercentEscaper(Object obj) {
        this.target = obj;
        this.enabled = true;
    }

    public PercentEscaper() {
    }

    public PercentEscaper(int i, Segment[] segments) {
        this.enabled = i != 0;
        this.target = segments;
    }

    /**
     * Adds i to the list only when it appears in KNOWN_CODES and is not already present, so the
     * list stays free of duplicates. For example, i=13 matches at index 1 and is added once; i=3
     * matches nothing, the search ends with -1, and the list is untouched.
     */
    public static void addIfKnownCode(int i, ArrayList arrayList) {
        int i2 = 0;
        while (true) {
            // The bound 7 is the length of KNOWN_CODES; running off the end marks the value as not
            // found.
            if (i2 >= 7) {
                i2 = -1;
                break;
            } else if (KNOWN_CODES[i2] == i) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 != -1 && !arrayList.contains(Integer.valueOf(i))) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    /**
     * Returns false on API level 34 or lower without querying. Otherwise it reports whether the
     * available AE modes contain the value 6; a missing array also gives false.
     */
    public static boolean hasExtendedAeMode(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat cameraCharacteristicsMap) {
        if (Build.VERSION.SDK_INT <= 34) {
            return false;
        }
        int[] iArr = (int[]) cameraCharacteristicsMap.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (iArr != null) {
            for (int i : iArr) {
                if (i == 6) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When z is true the host store is tried first; if that is null, or z is false, the fragment's
     * own store is used. NewInstanceFactory builds the model with its no-argument constructor.
     */
    public static SharedViewModel getViewModel(BaseFragment baseFragment, boolean z) {
        ViewModelStore viewModelStore;
        if (z) {
            viewModelStore = baseFragment.getHostStore();
        } else {
            viewModelStore = null;
        }
        if (viewModelStore == null) {
            viewModelStore = baseFragment.getViewModelStore();
        }
        if (viewModelStore != null) {
            return (SharedViewModel) new androidx.lifecycle.ViewModelProvider(viewModelStore, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(SharedViewModel.class);
        }
        // Reached only when neither store exists; null is returned if the logger call comes back.
        Logger4.throwIllegalState("view model not found");
        return null;
    }

    public void onAttach() {
    }

    /**
     * When the flag is set, nothing is scheduled. Otherwise the result is wrapped in a
     * DEFAULT-priority TransportEvent and handed to the Encoder2 in target. Any Throwable from
     * scheduling is caught, so logging never propagates a failure to the caller.
     */
    public void logBillingResult(zzkh zzkhVar) {
        if (this.enabled) {
            int i2 = zzc.a;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        try {
            ((Encoder2) this.target).schedule(new TransportEvent(zzkhVar, Priority.DEFAULT), new NotificationTaskHandler((byte) 27));
        } catch (Throwable th) {
            int i3 = zzc.a;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    /**
     * Forwards the menu-open event to the window callback with id 108, the same id setState passes
     * to onPanelClosed, and always lets the caller proceed.
     */
    @Override
    public boolean canProceed(AnimationController menu) {
        ((ToolbarMenuHost) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public Object J_5() {
        // Hands target as a Context, together with the flag, to the factory lambda and returns its
        // result unchanged.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) this.target, enabled);
    }

    // Uploads the stored offline signals to the clearcut log and clears the local tables
    @Override
    public Object b_4(Object obj) {
        zzeks uploader = (zzeks) this.target;
        boolean z = this.enabled;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // In this mode the whole database file is deleted through the uploader's context and no
        // rows are read.
        if (z) {
            uploader.b.deleteDatabase("OfflineUpload.db");
            return null;
        }
        boolean z2 = true;
        ArrayList arrayList = new ArrayList();
        // Every stored blob is parsed; a row that fails to parse is logged and skipped, so one bad
        // row does not stop the rest.
        Cursor query = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(zzbil.zzaf.zza.T(blob));
            } catch (zzige e) {
                int i = zze.b;
                zzo.b("Unable to deserialize proto from offline signals database:");
                zzo.b(e.getMessage());
            }
        }
        query.close();
        Context context = uploader.b;
        zzifg signalsBuilder = zzbil.zzaf.E();
        String packageName = context.getPackageName();
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).L(packageName);
        String str = Build.MODEL;
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).M();
        // Statistics 0, 1 and 3 are read through zzekm.a and placed on the builder; each builder
        // write is preceded by m().
        int statistic0 = zzekm.a(sQLiteDatabase, 0);
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).I(statistic0);
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).H(arrayList);
        int statistic1 = zzekm.a(sQLiteDatabase, 1);
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).J(statistic1);
        int statistic3 = zzekm.a(sQLiteDatabase, 3);
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).G(statistic3);
        zzt.B.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).K(currentTimeMillis);
        long j = 0;
        // Statistic 2 comes from a cursor. An empty cursor leaves the value at 0 instead of
        // reading a missing row.
        Cursor statCursor = zzekm.c(sQLiteDatabase, 2);
        if (statCursor.getCount() <= 0) {
            z2 = false;
        }
        if (z2) {
            statCursor.moveToNext();
            j = statCursor.getLong(statCursor.getColumnIndexOrThrow("value"));
        }
        statCursor.close();
        signalsBuilder.m();
        ((zzbil.zzaf) signalsBuilder.b).F(j);
        zzbil.zzaf offlineSignals = (zzbil.zzaf) signalsBuilder.n();
        int size = arrayList.size();
        long j2 = 0;
        // Finds the largest L() among signals whose S() is ENUM_TRUE. With values 100 and 250 both
        // ENUM_TRUE, j2 ends at 250; if none qualifies it stays 0.
        for (int i2 = 0; i2 < size; i2++) {
            zzbil.zzaf.zza signal = (zzbil.zzaf.zza) arrayList.get(i2);
            if (signal.S() == zzbil.zzq.ENUM_TRUE) {
                long requestTime = signal.L();
                if (requestTime > j2) {
                    j2 = requestTime;
                }
            }
        }
        // The stored last-successful time is updated only when a newer value was found, so a zero
        // never overwrites it.
        if (j2 != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(j2));
            sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        zzbif clearcutLogger = uploader.a;
        // The shared log builder is changed only under the logger's lock and only while its c flag
        // is set. A NullPointerException during the change is reported rather than thrown, so the
        // upload continues.
        synchronized (clearcutLogger) {
            if (clearcutLogger.c) {
                try {
                    zzifg logBuilder = clearcutLogger.b;
                    logBuilder.m();
                    ((zzbil.zzt) logBuilder.b).N(offlineSignals);
                } catch (NullPointerException e2) {
                    zzt.B.h.d("AdMobClearcutLogger.modify", e2);
                }
            }
        }
        VersionInfoParcel versionInfoParcel = uploader.c;
        zzifg versionBuilder = zzbil.zzar.H();
        int i3 = versionInfoParcel.b;
        versionBuilder.m();
        ((zzbil.zzar) versionBuilder.b).E(i3);
        int i4 = versionInfoParcel.c;
        versionBuilder.m();
        ((zzbil.zzar) versionBuilder.b).F(i4);
        // A true d maps to 0 and a false one to 2.
        int i5 = true == versionInfoParcel.d ? 0 : 2;
        versionBuilder.m();
        ((zzbil.zzar) versionBuilder.b).G(i5);
        zzbil.zzar versionInfo = (zzbil.zzar) versionBuilder.n();
        synchronized (clearcutLogger) {
            if (clearcutLogger.c) {
                try {
                    zzifg logBuilder2 = clearcutLogger.b;
                    // Copies the log's current E() message into a builder, sets the version on it,
                    // and writes the rebuilt message back through L().
                    zzifg appBuilder = (zzbil.zzm.zza) ((zzbil.zzt) logBuilder2.b).E().x();
                    appBuilder.m();
                    ((zzbil.zzm) appBuilder.b).G(versionInfo);
                    logBuilder2.m();
                    ((zzbil.zzt) logBuilder2.b).L((zzbil.zzm) appBuilder.n());
                } catch (NullPointerException e3) {
                    zzt.B.h.d("AdMobClearcutLogger.modify", e3);
                }
            }
        }
        // Sent after both edits, so the logged record carries the signals and version set above.
        // The stored contents are then deleted and the three counter names are passed to zzekm.d.
        clearcutLogger.b(10004);
        sQLiteDatabase.delete("offline_signal_contents", null, null);
        zzekm.d(sQLiteDatabase, "failed_requests");
        zzekm.d(sQLiteDatabase, "total_requests");
        zzekm.d(sQLiteDatabase, "completed_requests");
        return null;
    }

    /**
     * The flag guards against re-entry: if dismissing popups or closing the panel calls back into
     * this method, the nested call returns at once. The flag is cleared afterwards so the next
     * close is handled.
     */
    @Override
    public void setState(AnimationController menu, boolean z) {
        ToolbarMenuHost toolbarHost = (ToolbarMenuHost) this.target;
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        // hides the overflow menu and any open submenu popup
        toolbarHost.toolbarWrapper.toolbar.dismissPopupMenus();
        toolbarHost.windowCallback.onPanelClosed(108, menu);
        this.enabled = false;
    }

    @Override
    public void onCleared() {
    }

    public void onReset() {
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    public void cancelAll() {
        // Works on a copy, so cancel callbacks that change the original list cannot disturb the
        // loop; each future is cancelled with interruption allowed.
        LinkedList linkedList = new LinkedList((List) this.target);
        while (!linkedList.isEmpty()) {
            ListenableFuture pendingFuture = (ListenableFuture) linkedList.poll();
            // A null entry in the list stops the loop with NullPointerException.
            Objects.requireNonNull(pendingFuture);
            ((ListenableFuture) pendingFuture).cancel(true);
        }
    }

    public ListenableFuture allCompleted() {
        throw new UnsupportedOperationException("CameraX internals");
    }

    public void resetEnabled() {
        this.enabled = false;
    }

    /**
     * Bytes are appended as signed decimal text, so (byte) -1 becomes "-1".
     */
    public void appendByte(byte b) {
        ((LoadErrorInfo) this.target).append(String.valueOf(b));
    }

    /**
     * Reserves one slot before writing; the buffer is fetched only after ensureCapacity, so the
     * char goes into the array that is current after any growth.
     */
    public void appendChar(char c) {
        LoadErrorInfo loadErrorInfo = (LoadErrorInfo) this.target;
        loadErrorInfo.ensureCapacity(loadErrorInfo.size, 1);
        char[] cArr = (char[]) loadErrorInfo.buffer;
        int i2 = loadErrorInfo.size;
        loadErrorInfo.size = i2 + 1;
        cArr[i2] = c;
    }

    public void appendInt(int i) {
        ((LoadErrorInfo) this.target).append(String.valueOf(i));
    }

    public void appendLong(long j) {
        ((LoadErrorInfo) this.target).append(String.valueOf(j));
    }

    public void appendString(String str) {
        // getClass() makes a null string fail here with NullPointerException before anything is
        // appended.
        str.getClass();
        ((LoadErrorInfo) this.target).append(str);
    }

    /**
     * The short is widened to int so it prints as a decimal number.
     */
    public void appendShort(short s) {
        ((LoadErrorInfo) this.target).append(String.valueOf((int) s));
    }

    @Override
    public void onSuccess() {
        throw new UnsupportedOperationException("alexvasilkov gestures internals");
    }

    // Writes the string as a quoted JSON literal, escaping characters that need it
    public void appendJsonString(String str) {
        str.getClass();
        LoadErrorInfo loadErrorInfo = (LoadErrorInfo) this.target;
        // Reserves room for the raw text plus both quotes; the common case needs nothing more.
        loadErrorInfo.ensureCapacity(loadErrorInfo.size, str.length() + 2);
        char[] cArr = (char[]) loadErrorInfo.buffer;
        int i = loadErrorInfo.size;
        int i2 = i + 1;
        cArr[i] = '\"';
        int length = str.length();
        // Copies the whole string first and then scans the copy, so a string needing no escapes
        // costs a single copy.
        str.getChars(0, length, cArr, i2);
        int i3 = length + i2;
        for (int pos = i2; pos < i3; pos++) {
            char c = cArr[pos];
            byte[] bArr = JsonEscapes.MARKERS;
            // MARKERS gives the action per char: 0 copies it as is, 1 substitutes the REPLACEMENTS
            // string, and any other value m writes a backslash followed by (char) m. Chars beyond
            // the table are never escaped.
            if (c < bArr.length && bArr[c] != 0) {
                int length2 = str.length();
                // Restarts from the first char that needs escaping, at index pos - i2 in str, and
                // overwrites the buffer from pos onward; earlier chars are already in place.
                for (int src = pos - i2; src < length2; src++) {
                    // Reserves two slots per char, enough for a backslash pair; longer replacement
                    // strings reserve their own length below.
                    loadErrorInfo.ensureCapacity(pos, 2);
                    char charAt = str.charAt(src);
                    byte[] bArr2 = JsonEscapes.MARKERS;
                    int next;
                    if (charAt < bArr2.length) {
                        byte b = bArr2[charAt];
                        if (b != 0) {
                            if (b == 1) {
                                String str2 = JsonEscapes.REPLACEMENTS[charAt];
                                str2.getClass();
                                loadErrorInfo.ensureCapacity(pos, str2.length());
                                char[] cArr2 = (char[]) loadErrorInfo.buffer;
                                str2.getChars(0, str2.length(), cArr2, pos);
                                // size follows pos after each escape so a later ensureCapacity
                                // sees the true fill level.
                                pos = loadErrorInfo.size = str2.length() + pos;
                                continue;
                            }
                            char[] cArr2 = (char[]) loadErrorInfo.buffer;
                            cArr2[pos] = '\\';
                            cArr2[pos + 1] = (char) b;
                            pos += 2;
                            loadErrorInfo.size = pos;
                            continue;
                        }
                        char[] cArr3 = (char[]) loadErrorInfo.buffer;
                        next = pos + 1;
                        cArr3[pos] = charAt;
                    } else {
                        char[] cArr4 = (char[]) loadErrorInfo.buffer;
                        next = pos + 1;
                        cArr4[pos] = charAt;
                    }
                    pos = next;
                }
                // Adds the closing quote after the slow path.
                loadErrorInfo.ensureCapacity(pos, 1);
                ((char[]) loadErrorInfo.buffer)[pos] = '\"';
                loadErrorInfo.size = pos + 1;
                return;
            }
        }
        // Fast path: no char needed escaping, so the quote goes right after the copied text, whose
        // room was reserved at the start.
        cArr[i3] = '\"';
        loadErrorInfo.size = i3 + 1;
    }

    /**
     * Synchronized, so the flag check and update are atomic. If z is set, or a recycle is already
     * in progress, the resource is posted as message 1 to the Handler in target to be recycled
     * later. Otherwise it is recycled at once with the flag raised.
     */
    public synchronized void recycleSafely(PooledResource lpVar, boolean z) {
        if (z || enabled) {
            ((Handler) this.target).obtainMessage(1, lpVar).sendToTarget();
        } else {
            enabled = true;
            lpVar.recycle();
            enabled = false;
        }
    }

    /**
     * On a load error, if the item's path differs from originalPath, it restores originalPath and
     * reloads. When the paths already match it stops, so a failing original does not trigger
     * endless reloads. A null mediaItem raises NullPointerException through throw null.
     */
    @Override
    public void onError(Exception exc) {
        ScreenshotHost screenshotHost = (ScreenshotHost) this.target;
        MediaItem2 mediaItem = screenshotHost.mediaItem;
        if (mediaItem != null) {
            if (!AppUtils3.objectsEqual(mediaItem.path, screenshotHost.originalPath)) {
                MediaItem2 currentItem = screenshotHost.mediaItem;
                if (currentItem != null) {
                    currentItem.setPath(screenshotHost.originalPath);
                    screenshotHost.reload();
                    return;
                }
                throw null;
            }
            return;
        }
        throw null;
    }

    @Override
    public float getMaxZoom() {
        // target must be a Range of Float; the bound is unboxed to float.
        return (Float) ((Range) this.target).getUpper();
    }

    @Override
    public float getMinZoom() {
        return (Float) ((Range) this.target).getLower();
    }

    @Override
    public void onStateChanged(TypedHolder2 typedHolder2) {
        // The zoom ratio is always reset to 1.0. The settings override is added only when the flag
        // is set and the API level is 34 or higher.
        typedHolder2.setRequestParameter(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(1.0f));
        if (enabled) {
            if (Build.VERSION.SDK_INT >= 34) {
                typedHolder2.setRequestParameter(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
            }
        }
    }

    public CameraCaptureSession.CaptureCallback wrapCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        throw new UnsupportedOperationException("CameraX internals");
    }

    /**
     * When the flag is set and MediaUtils supports the format, the format is rewritten as a cue
     * track. The original MIME type, with any codecs added after a space, moves into codecs. For
     * example, sampleMimeType "text/vtt" with codecs "x" gives codecs "text/vtt x". Every other
     * format is returned unchanged.
     */
    public Entry2 withCueFormat(Entry2 format) {
        if (enabled) {
            if (((MediaUtils) this.target).supportsFormat(format)) {
                EntryBuilder builder = format.toBuilder();
                String str = format.codecs;
                StringBuilder sb = new StringBuilder();
                sb.append(format.sampleMimeType);
                sb.append(String.valueOf(str != null ? " ".concat(str) : ""));
                builder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType("application/x-media3-cues");
                builder.cueReplacementBehavior = ((MediaUtils) this.target).getCueBehavior(format);
                builder.codecs = sb.toString();
                builder.subsampleOffsetUs = Long.MAX_VALUE;
                return new Entry2(builder);
            }
        }
        return format;
    }

    /**
     * The flag marks the first item: the first call clears it and writes no separator. Starting
     * with the flag true, values 3 then 5 produce "3, 5". The source argument is not used.
     */
    @Override
    public void appendSeparated(IntValueSource source, int i) {
        StringBuilder sb = (StringBuilder) this.target;
        if (enabled) {
            enabled = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    // Percent-encodes every character not marked safe; returns the input itself when nothing needs escaping
    public String percentEncode(String str) {
        // The boolean table built by the safe-character constructor; a char at or beyond its
        // length counts as unsafe.
        boolean[] zArr = (boolean[]) this.target;
        int length = str.length();
        int i = 0;
        // Scans for the first unsafe char; if none is found, the loop ends and the original string
        // is returned.
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < zArr.length && zArr[charAt]) {
                i++;
                continue;
            }
            int length2 = str.length();
            // Output is built in a scratch buffer from EscapeBuffers.BUFFER; growing it replaces
            // only the local reference.
            char[] cArr2 = (char[]) EscapeBuffers.BUFFER.get();
            // unescapedStart marks where the pending run of safe chars begins, and i4 is the
            // number of chars written to the output.
            int unescapedStart = 0;
            int i4 = 0;
            while (i < length2) {
                if (i < length2) {
                    int next = i + 1;
                    int codePoint = str.charAt(i);
                    // 55296..57343 is the surrogate range. A value above 56319 is a low surrogate
                    // with no high surrogate before it, which is an error.
                    if (codePoint >= 55296 && codePoint <= 57343) {
                        if (codePoint > 56319) {
                            throw new IllegalArgumentException("Unexpected low surrogate character '" + (char) codePoint
                                    + "' with value " + codePoint + " at index " + i);
                        }
                        // A high surrogate at the very end is made negative so it falls through to
                        // the trailing-surrogate error below.
                        if (next == length2) {
                            codePoint = -codePoint;
                        } else {
                            char low = str.charAt(next);
                            if (!Character.isLowSurrogate(low)) {
                                throw new IllegalArgumentException("Expected low surrogate but got char '" + low
                                        + "' with value " + (int) low + " at index " + next);
                            }
                            codePoint = Character.toCodePoint((char) codePoint, low);
                        }
                    }
                    if (codePoint >= 0) {
                        char[] escaped;
                        // Only code points inside the table can be safe, so a supplementary code
                        // point is always escaped.
                        if (codePoint < zArr.length && zArr[codePoint]) {
                            escaped = null;
                        } else if (codePoint == 32 && enabled) {
                            escaped = PLUS_CHAR;
                        } else {
                            char[] cArr3 = HEX_DIGITS;
                            // One UTF-8 byte: '/' (47) gives 47>>>4=2 and 47&15=15, so "%2F".
                            if (codePoint <= 127) {
                                escaped = new char[3];
                                escaped[0] = '%';
                                escaped[2] = cArr3[codePoint & 15];
                                escaped[1] = cArr3[codePoint >>> 4];
                            } else if (codePoint <= 2047) {
                                escaped = new char[6];
                                escaped[0] = '%';
                                escaped[3] = '%';
                                escaped[5] = cArr3[codePoint & 15];
                                escaped[4] = cArr3[(codePoint >>> 4) & 3 | 8];
                                escaped[2] = cArr3[(codePoint >>> 6) & 15];
                                escaped[1] = cArr3[12 | (codePoint >>> 10)];
                            } else if (codePoint <= 65535) {
                                escaped = new char[9];
                                escaped[0] = '%';
                                escaped[1] = 'E';
                                escaped[3] = '%';
                                escaped[6] = '%';
                                escaped[8] = cArr3[codePoint & 15];
                                escaped[7] = cArr3[(codePoint >>> 4) & 3 | 8];
                                escaped[5] = cArr3[(codePoint >>> 6) & 15];
                                escaped[4] = cArr3[(codePoint >>> 10) & 3 | 8];
                                escaped[2] = cArr3[codePoint >>> 12];
                            } else {
                                // 1114111 is 0x10FFFF, the largest Unicode code point; larger
                                // values are rejected.
                                if (codePoint > 1114111) {
                                    Logger4.throwIllegalArgument(StringFormatter2.withNumber(codePoint, "Invalid unicode character value "));
                                    return null;
                                }
                                // Four UTF-8 bytes with an F lead nibble; the top three bits of
                                // the code point fill the second hex digit.
                                escaped = new char[12];
                                escaped[0] = '%';
                                escaped[1] = 'F';
                                escaped[3] = '%';
                                escaped[6] = '%';
                                escaped[9] = '%';
                                escaped[11] = cArr3[codePoint & 15];
                                escaped[10] = cArr3[(codePoint >>> 4) & 3 | 8];
                                escaped[8] = cArr3[(codePoint >>> 6) & 15];
                                escaped[7] = cArr3[(codePoint >>> 10) & 3 | 8];
                                escaped[5] = cArr3[(codePoint >>> 12) & 15];
                                escaped[4] = cArr3[(codePoint >>> 16) & 3 | 8];
                                escaped[2] = cArr3[(codePoint >>> 18) & 7];
                            }
                        }
                        // A supplementary code point uses two chars of input, so the index moves
                        // by two.
                        int i6 = (Character.isSupplementaryCodePoint(codePoint) ? 2 : 1) + i;
                        if (escaped != null) {
                            // Before the escape goes in, the pending safe run from unescapedStart
                            // to i is copied, then unescapedStart moves past this code point.
                            int i7 = i - unescapedStart;
                            int copiedEnd = i4 + i7;
                            int length3 = escaped.length + copiedEnd;
                            if (cArr2.length < length3) {
                                // Grows the buffer when the safe run plus the escape would not
                                // fit, keeping the i4 chars already written.
                                char[] cArr5 = new char[BufferSizing.grownSize(length3, length2, i, 32)];
                                if (i4 > 0) {
                                    System.arraycopy(cArr2, 0, cArr5, 0, i4);
                                }
                                cArr2 = cArr5;
                            }
                            if (i7 > 0) {
                                str.getChars(unescapedStart, i, cArr2, i4);
                                i4 = copiedEnd;
                            }
                            if (escaped.length > 0) {
                                System.arraycopy(escaped, 0, cArr2, i4, escaped.length);
                                i4 += escaped.length;
                            }
                            unescapedStart = i6;
                        }
                        // Skips ahead over safe chars; they are copied later as one run instead of
                        // one by one.
                        for (i = i6; i < length2; i++) {
                            char charAt3 = str.charAt(i);
                            if (charAt3 >= zArr.length || !zArr[charAt3]) {
                                break;
                            }
                        }
                        continue;
                    }
                    Logger4.throwIllegalArgument("Trailing high surrogate at end of input");
                    return null;
                }
                Preconditions3.throwIndexOutOfBounds("Index exceeds specified range");
                return null;
            }
            // Copies the safe tail after the last escape, growing the buffer to the exact size
            // needed.
            int i8 = length2 - unescapedStart;
            if (i8 > 0) {
                int i9 = i8 + i4;
                if (cArr2.length < i9) {
                    char[] cArr6 = new char[i9];
                    if (i4 > 0) {
                        System.arraycopy(cArr2, 0, cArr6, 0, i4);
                    }
                    cArr2 = cArr6;
                }
                str.getChars(unescapedStart, length2, cArr2, i4);
                i4 = i9;
            }
            return new String(cArr2, 0, i4);
        }
        return str;
    }
}
