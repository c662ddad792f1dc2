/*
 * Serves as one callback object for many unrelated interfaces, and what each call does depends on
 * the kind byte fixed at construction and on the target object. Most methods cast target to the
 * type they need, such as a ContentInfo, an InputStream, an array of BufferedLoader, a
 * SharedPreferences, a BuildState or a screen. An instance therefore works only for the methods
 * that match how it was built, and the others throw ClassCastException. The ad-layout methods
 * forward each call to AdLayoutAccess.callSuper with an accessor name and the target. A lazily
 * created shared instance of kind 0 keeps the junk_sp preferences and writes booleans and ints
 * into them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogContext implements AdComponentViewParentApi, ContentInfoHolder, BufferedLoader, ValueProvider,
        VpaidListener, ByteReader, DialogActionListener, ActionCallback, LoaderCallback, ResourceTranscoderRegistrar,
        AuthenticationCallback, DialogCallback {
    /**
     * Used as the second slot of the SlotGroup that kind 1 builds.
     */
    public static final ByteKey defaultHolder = new ByteKey((byte) 22);

    /**
     * Volatile so that the double-checked locking in shared() hands other threads a fully built
     * instance.
     */
    public static volatile DialogContext instance;

    /**
     * The single object each kind works on, and methods cast it to the type they expect; for the
     * shared instance it starts null and later holds the preferences.
     */
    public Object target;
    public final byte kind;

    /**
     * Each ad-layout method passes a fixed accessor name, the target and its own arguments to
     * AdLayoutAccess.callSuper and does no other work.
     */
    @Override
    public void addView(View view) {
        AdLayoutAccess.callSuper("access$901", target, view);
    }

    @Override
    public void addView(View view, int i) {
        AdLayoutAccess.callSuper("access$1001", target, view, i);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdLayoutAccess.callSuper("access$1101", target, view, layoutParams);
    }

    @Override
    public void addView(View view, int i, int i2) {
        AdLayoutAccess.callSuper("access$1201", target, view, i, i2);
    }

    public DialogContext(boolean b) {
        this.kind = (byte)5;
        this.target = new AtomicBoolean(b);
    }

    public DialogContext(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DialogContext(ContentInfo contentInfo) {
        this.kind = (byte)9;
        // Calling getClass() makes a null argument throw NullPointerException here rather than in
        // a later accessor.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Only kinds 1, 19, 22 and 26 build a target; any other kind, including kind 0 used by
     * shared(), leaves target null.
     */
    public DialogContext(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                int level = RuntimeInfo.level;
                MessageInfoProvider[] slots = new MessageInfoProvider[]{CompositeAdapter.TYPE_7, defaultHolder};
                SlotGroup group = new SlotGroup(slots, (byte)27);
                target = group;
                break;
            case 19:
                target = new FloatCounter(5, 1.0F, false);
                break;
            case 22:
                target = new MultiActionHandler((byte)3);
                break;
            case 26:
                target = new androidx.lifecycle.MutableLiveData();
                new HashMap();
                break;
            default:
        }

    }
    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static DialogContext shared() {
        if (instance == null) {
            synchronized (DialogContext.class) {
                if (instance == null)
                    instance = new DialogContext((byte)0);
            }
        }
        return instance;
    }

    private void resetState() {

    }
    private void clearCache() {

    }
    private void releaseResources() {

    }
    private void flushBuffers() {

    }
    private void closeStreams() {

    }
    private void pauseTimers() {

    }
    private void dropListeners() {

    }
    private void cancelJobs() {

    }
    private void notifyChanged() {

    }
    /**
     * Kind 16 works on a FeatureSearchView; every other kind expects target to be a
     * LockAppActivity and opens its password recovery.
     */
    @Override
    public void onConfirm() {
        switch (kind) {
            case 16:
                FeatureSearchView view = (FeatureSearchView) target;
                Activity activity1 = view.activity;
                // The flag is set before requestDeviceAdmin runs, and only activities that are
                // AppContext3 receive it.
                if (activity1 instanceof AppContext3)
                    ((AppContext3)activity1).skipNextLock = true;
                DeviceAdminCodecHelper codecHelper = DeviceAdminCodecHelper.getInstance();
                Activity activity2 = view.activity;
                codecHelper.getClass();
                DeviceAdminCodecHelper.requestDeviceAdmin(activity2, 102);
                break;
            default:
                LockAppActivity activity = (LockAppActivity) target;
                String packageName = LockAppActivity.extraLockApp;
                activity.openPasswordRecovery();
        }
    }

    /** Kind 16: FeatureSearchView's sheet asking for uninstall protection; its button asks for the device admin. */
    @Override
    public void runAction() {
        onConfirm();
    }

    /** Kind 16: closing the sheet leaves uninstall protection off. */
    @Override
    public void dismissDialog() {
    }

    /**
     * Kind 28 shows the hint on a LockScreenView; every other kind shows the error on a
     * CheckFragment.
     */
    @Override
    public void onAuthenticationFailed() {
        switch (kind) {
            case 28:
                ((LockScreenView)target).showFingerprintHint();
                break;
            default:
                ((CheckFragment)target).showFingerprintError();
        }
    }

    /**
     * Valid only when target is a MultiActionHandler, which kind 22 builds; each call makes a new
     * ActionDataLoader over the same handler.
     */
    @Override
    public DataLoader build(MultiTypeHolder multiTypeHolder) {
        return new ActionDataLoader((MultiActionHandler)target);
    }

    /**
     * The kind 9 accessors toContentInfo, getSource, getClip and getFlags all read from the
     * wrapped ContentInfo.
     */
    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo)target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)target).getSource();
    }

    /** The shared instance that keeps the junk cleaner's preferences (junk_sp). */
    public static DialogContext getInstance() {
        return shared();
    }

    public SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /**
     * Synchronized so that concurrent first calls open junk_sp only once; later calls return the
     * cached preferences and ignore context. Mode 0 keeps the file private to the app. Target must
     * be null or a SharedPreferences.
     */
    public synchronized SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences;
        try {
            sharedPreferences = (SharedPreferences) target;
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences("junk_sp", 0);
                target = sharedPreferences;
            }
        } catch (Exception unused) {
            sharedPreferences = (SharedPreferences) target;
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences("junk_sp", 0);
                target = sharedPreferences;
            }
        }
        return sharedPreferences;
    }

    @Override
    public void onClosed() {
        byte kind = this.kind;
    }

    /**
     * Called once per child; target is a BuildState whose pendingCount counts the children not yet
     * prepared. When the count reaches zero, the entries of all nodes are joined in node order
     * into one BuildResult and the listener is told.
     */
    public void onChildPrepared() {
        BuildState state = (BuildState) target;
        --state.pendingCount;
        if (state.pendingCount <= 0) {
            int nodeCount = state.nodes.length;
            // The first pass only sums the counts so that the array can be sized exactly. Example:
            // nodes with counts 2 and 3 give a total of 5, with node 0 filling entries 0–1 and
            // node 1 filling entries 2–4.
            int total = 0;

            BuildNode node;
            int index;
            for(index = 0; index < nodeCount; ++index) {
                node = state.nodes[index];
                // ensurePrepared is called before each read of node.info, so info is ready
                // whichever pass reaches a node first.
                node.ensurePrepared();
                total += node.info.count;
            }

            BuildEntry[] entries = new BuildEntry[total];
            int offset = 0;

            for(index = 0; index < nodeCount; ++index) {
                node = state.nodes[index];
                node.ensurePrepared();
                int count = node.info.count;

                for(int entryIndex = 0; entryIndex < count; ++entryIndex) {
                    node.ensurePrepared();
                    entries[offset++] = node.info.get(entryIndex);
                }
            }

            state.result = new BuildResult(entries);
            state.listener.onPrepared(state);
        }

    }
    /**
     * The checked value sets the select-all checkbox drawable, and number is passed on to the
     * hider button.
     */
    public void onSelectionChanged(int number, boolean checked) {
        FolderPickerFragment fragment = (FolderPickerFragment) target;
        DisplayHelper.setCheckboxDrawable(fragment.selectAllButton, checked);
        fragment.updateHiderButton(number);
    }

    /**
     * Writes go through apply, which changes the in-memory values at once and writes to disk in
     * the background. Any failure, including one from getPrefs, is printed and swallowed, so
     * callers never see an exception.
     */
    public void putBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences.Editor edit = getPrefs(context).edit();
            edit.putBoolean(key, value);
            edit.apply();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same as putBoolean, but the value comes first and the key last.
     */
    public void putInt(int value, Context context, String key) {
        try {
            SharedPreferences.Editor edit = getPrefs(context).edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reads tokens from a DecodeReader over source until token 5 and builds a Decoded from them;
     * target must be a DecoderConfig. Token 0 adds a table, tokens 1 and 2 file records into
     * tables, token 3 reads the header bytes and token 4 reads one extension entry.
     */
    public Decoded decode(InputStream source) throws IOException, DecodeException {
        DecoderConfig config = (DecoderConfig) this.target;
        DecodeReader reader = new DecodeReader(source, config);
        // The Decoded takes the byte order of the reader's source buffer, or null when the reader
        // has no source.
        Decoded decoded = new Decoded(reader.source != null ? reader.source.buffer.order(): null);

        for(int token = reader.nextToken(); token != 5; token = reader.nextToken()) {
            Table[] tablesLocal = decoded.tables;

            SourceStream src;
            byte[] buf;
            switch (token) {
                case 0:
                    Table newTable = new Table(reader.groupId);
                    // Each table is stored at the index of its own id, so records later find it by
                    // slot.
                    tablesLocal[newTable.id] = newTable;
                    continue;
                case 1:
                    Record record = reader.current;
                    // A record with a payload is filed at once. A record without one is only
                    // queued in reader.pending, keyed by its id, and only when that id is at or
                    // past the source's frameCount.
                    if (record.payload != null) {
                        byte recordSlot = record.slot;
                        int[] recordKinds = Record.KINDS;
                        Table recordTable;
                        if (recordSlot == 0 || recordSlot == 1 || recordSlot == 2 || recordSlot == 3 || recordSlot == 4) {
                            recordTable = tablesLocal[recordSlot];
                        } else {
                            recordTable = null;
                        }

                        // The slot is rewritten to the chosen table's id, and map.put replaces any
                        // earlier record with the same key.
                        record.slot = recordTable.id;
                        Record replaced = (Record) recordTable.map.put(record.key, record);
                    } else {
                        int recordId = record.id;
                        if (recordId >= reader.source.frameCount) {
                            Integer pendingKey = recordId;
                            Pending pending = new Pending(record, true);
                            reader.pending.put(pendingKey, pending);
                        }
                    }
                    continue;
                case 2:
                    Record current = reader.current;
                    // Type 7 records are resolved through the reader and then filed the same way
                    // as token 1 records.
                    if (current.type == 7) {
                        reader.resolveRecord(current);
                    }

                    byte slot = current.slot;
                    Table table;

                    int[] kinds = Record.KINDS;
                    if (slot != 0 && slot != 1 && slot != 2 && slot != 3 && slot != 4) {
                        table = null;
                    } else {
                        table = tablesLocal[slot];
                    }

                    current.slot = table.id;

                    Record previous = (Record) table.map.put(current.key, current);

                    continue;
                case 3:
                    src = reader.source;
                    Record trailer = reader.trailer;
                    int length;
                    // The trailer's first long gives the header length, or 0 when there is no
                    // trailer; a short read leaves decoded.header unset.
                    if (trailer != null) {
                        length = (int) trailer.getLong(0);
                    } else {
                        length = 0;
                    }

                    buf = new byte[length];
                    int read = src.read(buf);
                    if (length == read) {
                        decoded.header = buf;
                    }
                    continue;
                case 4:
                    src = reader.source;
                    Record extension = reader.extension;
                    int size;
                    if (extension != null) {
                        size = (int) extension.getLong(0);
                    } else {
                        size = 0;
                    }

                    buf = new byte[size];
                    int readCount = src.read(buf);
                    if (size == readCount) {
                        // The entry is stored only after a full read and goes to reader.index.key.
                        // An existing position is overwritten, and a higher one is reached by
                        // padding with nulls. Example: with 1 entry and key 3, nulls fill indexes
                        // 1 and 2 and the bytes go to index 3.
                        int entryIndex = reader.index.key;
                        ArrayList<byte[]> entries = decoded.entries;
                        if (entryIndex < entries.size()) {
                            entries.set(entryIndex, buf);
                        } else {

                            while(entries.size() < entryIndex) {
                                entries.add(null);
                            }

                            entries.add(buf);
                        }
                    }
            }
        }

        return decoded;
    }

    /**
     * Long.MIN_VALUE marks a loader with nothing more to load and is left out of the minimum.
     * Example: positions 500, MIN_VALUE and 200 give 200. If every loader reports MIN_VALUE, or
     * the array is empty, the result is MIN_VALUE.
     */
    @Override
    public long nextLoadPosition() {
        long min = Long.MAX_VALUE;

        BufferedLoader[] sources = (BufferedLoader[])target;
        int length = sources.length;
        for (int i = 0; i < length; i++) {
            long position = sources[i].nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        if (min == Long.MAX_VALUE)
            min = Long.MIN_VALUE;

        return min;
    }

    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdLayoutAccess.callSuper("access$801", target, view, i, layoutParams);
    }

    @Override
    public void bringChildToFront(View view) {
        AdLayoutAccess.callSuper("access$501", target, view);
    }

    /**
     * Returns true as soon as any loader is loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        BufferedLoader[] sources = (BufferedLoader[])target;
        for (BufferedLoader source : sources) {
            if (source.isLoading())
                return true;
        }
        return false;
    }

    /**
     * Kind 10 expects target to be another DialogContext whose own target is a Context, and it
     * builds a new ResourceSlot on every call; every other kind returns target itself.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 10:
                Context context = (Context) ((DialogContext)target).target;
                AppLockDatabase database = new AppLockDatabase((byte)28);
                ByteSerializerB serializer = new ByteSerializerB((byte)27);
                return new ResourceSlot((byte)6, context, database, serializer, false);
            default:
                return target;
        }
    }

    @Override
    public void teardown() {
        byte kind = this.kind;
    }

    /**
     * Uses the same rule as nextLoadPosition, applied to bufferedPosition: the smallest real
     * position, or MIN_VALUE when every loader reports it.
     */
    @Override
    public long bufferedPosition() {
        long min = Long.MAX_VALUE;

        BufferedLoader[] sources = (BufferedLoader[])target;
        int length = sources.length;
        for (int i = 0; i < length; i++) {
            long position = sources[i].bufferedPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        if (min == Long.MAX_VALUE)
            min = Long.MIN_VALUE;

        return min;
    }

    /**
     * Passes the same value to every loader in array order.
     */
    @Override
    public void reevaluate(long l) {
        BufferedLoader[] sources = (BufferedLoader[])target;
        for (BufferedLoader source : sources) {
            source.reevaluate(l);
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * Kind 28 unlocks through the LockScreenView and every other kind through the CheckFragment;
     * both then log an analytics event.
     */
    @Override
    public void onAuthenticationSucceeded(DialogContext z) {
        switch (kind) {
            case 28:
                ((LockScreenView)target).onUnlockSuccess(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                break;
            default:
                ((CheckFragment)target).onUnlocked(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    /**
     * Big-endian: bytes 0x12 then 0x34 give 0x1234 (4660). Reaching end of stream on either byte
     * throws from readUInt8, so no partial value is returned.
     */
    @Override
    public int readUInt16() throws IOException {
        int high = readUInt8() << 8;
        int low = readUInt8();
        return high | low;
    }

    /**
     * Handles the same kinds in the same way as onAuthenticationSucceeded.
     */
    @Override
    public void onCryptoSucceeded(RequestSlot r) {
        switch (kind) {
            case 28:
                ((LockScreenView)target).onUnlockSuccess(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                break;
            default:
                ((CheckFragment)target).onUnlocked(StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    @Override
    public void onAttachedToWindow() {
        AdLayoutAccess.callSuper("access$201", target);
    }

    @Override
    public void onCancel() {
        byte kind = this.kind;
    }

    @Override
    public void onDetachedFromWindow() {
        AdLayoutAccess.callSuper("access$301", target);
    }

    /**
     * Kind 13 expects target to be an AdNetworkBridge whose holder is the RecycleDeleteDialog;
     * other kinds do nothing here.
     */
    @Override
    public void onDismiss() {
        switch (kind) {
            case 13 -> {
                RecycleDeleteDialog delegate = (RecycleDeleteDialog) ((AdNetworkBridge)target).holder;
                delegate.dismiss();
            }
        }

    }

    @Override
    public void onMeasure(int i, int i2) {
        AdLayoutAccess.callSuper("access$101", target, i, i2);
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AdLayoutAccess.callSuper("access$701", target, view, i);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdLayoutAccess.callSuper("access$601", target, z);
    }

    /**
     * Kind 13 only closes the dialog; every other kind logs an analytics event.
     */
    @Override
    public void onNegative() {
        switch (kind) {
            case 13 -> {
                RecycleDeleteDialog delegate = (RecycleDeleteDialog) ((AdNetworkBridge)target).holder;
                delegate.dismiss();
            }
            default ->
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }

    /**
     * Kind 13 closes the dialog before invoking the bridge's callback, so the callback runs with
     * the dialog already dismissed.
     */
    @Override
    public void onPositive() {
        switch (kind) {
            case 13 -> {
                AdNetworkBridge adNetworkBridge = (AdNetworkBridge) target;
                RecycleDeleteDialog delegate = (RecycleDeleteDialog) adNetworkBridge.holder;
                delegate.dismiss();
                ((Function0) adNetworkBridge.callback).invoke();
            }
            default -> {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                DisplayHelper displayHelper = LockLayoutHelper.getDisplayHelper();
                // Every kind except 13 expects target to be an IntruderMainActivity.
                Context context = (IntruderMainActivity) target;
                String message = context.getString(2131886411).toLowerCase() + StringUtils.decodeString("", "");
                displayHelper.getClass();
                try {
                    // One dialog is kept on the DisplayHelper and reused. It is created and shown
                    // the first time; later calls only set the new message and show it again if it
                    // is hidden. Any failure prints the error and dismisses the dialog.
                    DialogRef dialogRef = displayHelper.dialog;
                    if (dialogRef == null) {
                        DialogRef newDialog = new DialogRef(context, message);
                        displayHelper.dialog = newDialog;
                        newDialog.show();
                    } else {
                        dialogRef.message = message;
                        if (!dialogRef.isShowing())
                            displayHelper.dialog.show();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    displayHelper.dismissDialog();
                }
                // The follow-up TaskRunnable, of kind 5 and holding this instance, is handed to
                // the executor after the dialog step.
                ThreadUtils.getExecutor(-1).execute(new TaskRunnable(this, (byte)5));
            }
        }
    }

    /**
     * Target is a BuildState, and the request is forwarded to its listener with the state rather
     * than the LoadingPeriod argument.
     */
    @Override
    public void onLoadRequested(LoadingPeriod k) {
        BuildState state = (BuildState)target;
        state.listener.onLoadRequested(state);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdLayoutAccess.callSuper("access$001", target, layoutParams);
    }

    @Override
    public void setMeasuredDimension(int i, int i2) {
        AdLayoutAccess.callSuper("access$401", target, i, i2);
    }

    /**
     * Skips up to j bytes of the InputStream target and returns how many were skipped; a negative
     * j skips nothing.
     */
    @Override
    public long skip(long j) throws IOException {
        InputStream stream = (InputStream) target;
        if (j < 0L) {
            return 0L;
        } else {
            long remaining;
            long skipped;
            for(remaining = j; remaining > 0L; remaining -= skipped) {
                skipped = stream.skip(remaining);
                // A skip of zero does not prove end of stream, so one byte is read: -1 stops the
                // loop, and any other value counts as one skipped byte. Example: j of 10 with 4
                // bytes left skips 4, then the read returns -1 and the result is 10 - 6 = 4.
                if (skipped <= 0L) {
                    // Fall back to reading one byte when skip makes no progress
                    if (stream.read() == -1) {
                        break;
                    }

                    skipped = 1L;
                }
            }

            return j - remaining;
        }
    }

    /**
     * Repeats passes until every loader reports MIN_VALUE or a pass makes no progress, and returns
     * whether any pass made progress. Within a pass, a loader continues when its position is the
     * overall next position, or when it is a real position at or below l. Example: with l of 1000
     * and loaders at 800 and 1500, the next position is 800, so the first loader continues and the
     * second is left alone.
     */
    @Override
    public boolean continueLoading(long l) {
        boolean madeProgress = false;

        while(true) {
            long next = this.nextLoadPosition();
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }

            boolean progressThisPass = false;

            BufferedLoader[] sources = (BufferedLoader[])target;
            int length = sources.length;
            for (int i = 0; i < length; i++) {
                BufferedLoader source = sources[i];
                long position = source.nextLoadPosition();
                if (position == next || position != Long.MIN_VALUE && position <= l) {
                    progressThisPass |= source.continueLoading(l);
                }
            }

            madeProgress |= progressThisPass;
            if (!progressThisPass) {
                break;
            }
        }

        return madeProgress;
    }

    /**
     * Kind 9 prints the wrapped ContentInfo; other kinds use Object's default form.
     */
    @Override
    public String toString() {
        byte kind = this.kind;
        switch (kind) {
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCleared() {
        byte kind = this.kind;
    }

    /** Reads from the input stream that target is, as readUInt8 and skip do. */
    @Override
    public int read(byte[] bytes, int off, int len) {
        try {
            return ((InputStream) target).read(bytes, off, len);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * InputStream.read gives 0–255 or -1, and -1 becomes EndOfStreamException, so callers never
     * see a negative byte.
     */
    @Override
    public short readUInt8() throws IOException {
        int b = ((InputStream) target).read();
        if (b != -1) {
            return (short)b;
        } else {
            throw new EndOfStreamException();
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Error codes 5, 7, 9 and 10 are passed over silently. Every other code shows the hint on a
     * LockScreenView for kind 28, or the error on a CheckFragment for other kinds.
     */
    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        switch (kind) {
            case 28:
                if (i != 10 && i != 5 && i != 9 && i != 7)
                    ((LockScreenView)target).showFingerprintHint();
                break;
            default:
                if (i != 10 && i != 5 && i != 9 && i != 7)
                    ((CheckFragment)target).showFingerprintError();
        }
    }
}
