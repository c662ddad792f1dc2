/*
 * Selects media tracks from parameters and device capabilities. Mutable parameters sit behind
 * lock: setParameters and maybeRequestRendererReset make their decision under the lock and only
 * then post message 10 to the host's handler. Static helpers score a format's language, test
 * support flags, merge per-type overrides and build a selection from the best group of compatible
 * slots. The constructor keeps the application context and, on SDK 32 or later, wraps the device
 * spatializer when the isTv check is false.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class TrackSelectionHelper {
    public static final OrderedComparator SIZE_ORDER_7;
    public static final OrderedComparator SIZE_ORDER_9;
    public final Context context;
    public final ReferentialEqualityPolicy renderer;
    public final boolean spatializerSupported;
    public HostComponent host;
    public SelectionParameters parameters;
    public AudioAttributesSpec audioCapabilities;
    public TrackState trackState;
    /**
     * Guards parameters for readers and writers; host and spatializerHelper are read outside it.
     */
    public final Object lock;
    
    public Holder spatializerHelper;

    
    public static void addTrackOverrides(final SymbolEntry symbolEntry, final OverrideSet overrideSet, final HashMap map) {
        for (int i = 0; i < symbolEntry.length; ++i) {
            final DataSet dataSet = symbolEntry.get(i);
            // Only data sets that have an override in overrideSet contribute, and the map keeps at
            // most one override per group type.
            final TrackOverride obj = (TrackOverride) overrideSet.overrides.get(dataSet);
            if (obj != null) {
                final MediaTrackGroup group = obj.group;
                // For one type, an empty override seen first is replaced by a later one with
                // tracks [0], but a still later one with [2] does not replace [0].
                final TrackOverride obj2 = (TrackOverride) map.get(group.type);
                // An override with tracks wins over an earlier empty one for the same type.
                if (obj2 == null || obj2.trackIndices.isEmpty() && !obj.trackIndices.isEmpty()) {
                    map.put(group.type, obj);
                }
            }
        }
    }
    
    /**
     * Scores the match between the requested language and the format's language. Exact match gives
     * 4; either normalized tag starting with the other gives 3; equal parts before the first '-'
     * give 2. A missing or "und" format language with b set gives 1, and anything else gives 0. So
     * "en" against "en-US" gives 3, and "en-GB" against "en-US" gives 2.
     */
    public static int getFormatLanguageScore(final Entry2 entry2, String obj, final boolean b) {
        if (!TextUtils.isEmpty(obj) && obj.equals(entry2.language)) {
            return 4;
        }
        obj = normalizeLanguage((String)obj);
        final String normalizeLanguage = normalizeLanguage(entry2.language);
        if (normalizeLanguage == null || obj == null) {
            int number;
            if (b && normalizeLanguage == null) {
                number = 1;
            }
            else {
                number = 0;
            }
            return number;
        }
        if (!normalizeLanguage.startsWith((String)obj)) {
            if (!((String)obj).startsWith(normalizeLanguage)) {
                final int sdk_INT = Constants2.SDK_INT;
                if (normalizeLanguage.split("-", 2)[0].equals(((String)obj).split("-", 2)[0])) {
                    return 2;
                }
                return 0;
            }
        }
        return 3;
    }
    
    public static boolean isSupportedFormatFlag(final int n, final boolean b) {
        // Only the low three bits count: 4 always passes, and 3 passes only when b is true. So
        // 0x14 passes, while 0x13 needs b.
        final int n2 = n & 0x7;
        return n2 == 4 || (b && n2 == 3);
    }

    /** The same as isSupportedFormatFlag. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        return isSupportedFormatFlag(formatSupport, allowExceedsCapabilities);
    }

    /** The same as getFormatLanguageScore. */
    public static int languageScore(Entry2 format, String language, boolean allowUndetermined) {
        return getFormatLanguageScore(format, language, allowUndetermined);
    }
    
    /**
     * Treats null, empty and "und" as no language and returns null; any other string comes back
     * unchanged.
     */
    public static String normalizeLanguage(String s) {
        if (!TextUtils.isEmpty((CharSequence)s) && !TextUtils.equals((CharSequence)s, (CharSequence)"und")) {
            s = s;
        }
        else {
            s = null;
        }
        return s;
    }
    
    /**
     * Gathers candidate slot groups from every renderer index whose code equals n. It returns the
     * candidate the comparator ranks highest as a selection of slot positions, paired with the
     * first slot's index. It returns null when no slot qualifies.
     */
    public static Pair buildSelectionOverride(final int n, final LookupTable lookupTable, final int[][][] array, final TrackInfoFactory factory, final Comparator comparator) {
        final ArrayList list = new ArrayList<>();
        for (int count = lookupTable.length, i = 0; i < count; ++i) {
            if (n == lookupTable.codes[i]) {
                final SymbolEntry symbolEntry = lookupTable.symbols[i];
                for (int j = 0; j < symbolEntry.length; ++j) {
                    final DataSet dataSet = symbolEntry.get(j);
                    final EmptyItemList slots = factory.createSizedRequests(i, dataSet, array[i][j]);
                    final int trackCount = dataSet.length;
                    final boolean[] array2 = new boolean[trackCount];
                    for (int k = 0; k < trackCount; ++k) {
                        final BaseSlot baseSlot = (BaseSlot) slots.get(k);
                        final int type = baseSlot.getType();
                        if (!array2[k]) {
                            // Type 0 slots are never candidates, and slots already absorbed into
                            // an earlier group are skipped as starting points.
                            if (type != 0) {
                                AbstractCollection obj;
                                // A type 1 slot stands alone. Any other nonzero type starts a
                                // group that absorbs later type 2 slots accepted by sameAs.
                                if (type == 1) {
                                    obj = AbstractImmutableList.of(baseSlot);
                                }
                                else {
                                    final ArrayList group = new ArrayList<>();
                                    group.add(baseSlot);
                                    // Collect the remaining compatible slots that can be selected together.
                                    for (int l = k + 1; l < trackCount; ++l) {
                                        final BaseSlot baseSlot2 = (BaseSlot) slots.get(l);
                                        if (baseSlot2.getType() == 2 && baseSlot.sameAs(baseSlot2)) {
                                            group.add(baseSlot2);
                                            // Marking the absorbed slot keeps it from starting a
                                            // group of its own later in this data set.
                                            array2[l] = true;
                                        }
                                    }
                                    obj = group;
                                }
                                list.add(obj);
                            }
                        }
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        // The list cannot be empty here because of the check above, so Collections.max always has
        // a candidate.
        final List list2 = (List)Collections.max(list, comparator);
        final int[] array3 = new int[list2.size()];
        for (int index = 0; index < list2.size(); ++index) {
            array3[index] = ((BaseSlot) list2.get(index)).position;
        }
        final BaseSlot first = (BaseSlot) list2.get(0);
        // The selection uses the first slot's table and the positions in group order; slots at
        // positions 1 and 3 give {1, 3}.
        return Pair.create(new SelectionDefinition(0, first.table, array3), first.index);
    }
    
    public final SelectionParameters getParameters() {
        synchronized (this.lock) {
            return this.parameters;
        }
    }
    
    public final void maybeRequestRendererReset() {
        boolean o = false;
        synchronized (this.lock) {
            // A reset is wanted only when audio is constrained to the device, the isTv check was
            // false, the SDK is 32 or later and the spatializer holder exists with flag set.
            if (this.parameters.constrainAudioToDevice && !this.spatializerSupported && Constants2.SDK_INT >= 32) {
                final Holder spatializerHelper = this.spatializerHelper;
                if (spatializerHelper != null && spatializerHelper.flag) {
                    o = true;
                }
            }
        }
        // The message is posted after the lock is released, and only when a host is attached.
        if (o) {
            final HostComponent host = this.host;
            if (host != null) {
                host.handler.sendEmptyMessage(10);
            }
        }
    }
    
    public final void setParameters(final SelectionParameters parameters) {
        final boolean equals;
        synchronized (this.lock) {
            // Comparison and replacement happen together under lock, so setting equal parameters
            // again posts nothing.
            equals = this.parameters.equals(parameters);
            this.parameters = parameters;
        }
        if (!equals) {
            // MediaUtils2.waitForLock runs when device-constrained audio is requested but no
            // context was given.
            if (parameters.constrainAudioToDevice && this.context == null) {
                MediaUtils2.waitForLock();
            }
            final HostComponent host = this.host;
            if (host != null) {
                host.handler.sendEmptyMessage(10);
            }
        }
    }
    
    // static initializer
    static {
        SIZE_ORDER_7 = OrderedComparator.from(new SizeComparator((byte)7));
        SIZE_ORDER_9 = OrderedComparator.from(new SizeComparator((byte)9));
    }

    public TrackSelectionHelper(final Context context) {
        final ReferentialEqualityPolicy renderer = new ReferentialEqualityPolicy((byte)10);
        final int defaultId = SelectionParameters.DEFAULT_ID;
        final SelectionParametersBuilder builder = new SelectionParametersBuilder(context);
        final SelectionParameters parameters = new SelectionParameters(builder);
        this.lock = new Object();
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        this.context = applicationContext;
        this.renderer = renderer;
        this.parameters = parameters;
        this.audioCapabilities = AudioAttributesSpec.DEFAULT;
        // spatializerSupported holds the isTv result. The spatializer holder is built only when
        // that result is false, a context exists and the SDK is at least 32, the level that added
        // AudioManager.getSpatializer.
        final boolean spatializerSupported = context != null && Constants2.isTv(context);
        if (!(this.spatializerSupported = spatializerSupported) && context != null && Constants2.SDK_INT >= 32) {
            final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
            Holder spatializerHelper;
            // Without an AudioManager the holder stays null, which later keeps
            // maybeRequestRendererReset from posting.
            if (audioManager != null) {
                spatializerHelper = new Holder(audioManager.getSpatializer(), (byte)2);
            }
            else {
                spatializerHelper = null;
            }
            this.spatializerHelper = spatializerHelper;
        }
        if (this.parameters.constrainAudioToDevice && context == null) {
            MediaUtils2.waitForLock();
        }
    }
}
