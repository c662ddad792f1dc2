/*
 * Timeline with exactly one window and one period for a single media item, and the period's length
 * is durationUs. Period lookups accept only index 0 and identify the period by the shared
 * UID_PLACEHOLDER object. The window takes its item, dynamic flag, optional info and default
 * position from the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class SingleWindowTimeline extends EventInfo {
    public static final Object UID_PLACEHOLDER = new Object();
    public final long durationUs;
    public final long defaultPositionUs;
    public final boolean isDynamic;
    public final MediaItemData mediaItem;
    public final MediaItemInfo mediaItemInfo;

    // Touches the media item defaults so their classes are initialised together with this one.
    static {
        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
        List list = Collections.EMPTY_LIST;
        ItemList itemList = AbstractImmutableList.EMPTY;
        EmptyItemList emptyList = EmptyItemList.EMPTY;
        RequestDetails requestDetails = RequestDetails.DEFAULT;
        Uri uri = Uri.EMPTY;
        // Throws IllegalStateException if the builder has a DRM URI but no UUID.
        com.google.common.base.Preconditions.checkState((Uri) drmBuilder.uri == null || (UUID) drmBuilder.uuid != null);
        if (uri != null) {
            Object configDefault = LocalMediaConfig.DEFAULT;
            // A DrmConfig is built only when a UUID is set; otherwise the local config gets null.
            DrmConfig drmConfig = ((UUID) drmBuilder.uuid) != null ? new DrmConfig(drmBuilder) : null;
            new LocalMediaConfig(uri, null, drmConfig, null, list, null, emptyList, null);
        }
        Object itemDefault = MediaItemData.DEFAULT;
        Object clippingDefault = ClippingConfig.DEFAULT;
        Object infoDefault = MediaItemInfo.DEFAULT;
        MetadataInfo metadata = MetadataInfo.EMPTY;
    }

    public SingleWindowTimeline(long j, boolean isDynamic, boolean z, MediaItemData mediaItem) {
        // The item's info is kept only when z is true. The single long argument serves as both the
        // duration and the default position.
        MediaItemInfo info = z ? mediaItem.info : null;
        this.durationUs = j;
        this.defaultPositionUs = j;
        this.isDynamic = isDynamic;
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.mediaItemInfo = info;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Only the placeholder object maps to period 0. Any other uid, including null, gives -1.
        return UID_PLACEHOLDER.equals(obj) ? 0 : -1;
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        // Any index other than 0 throws IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkElementIndex(i, 1);
        // The uid is filled in only when z asks for it; otherwise the period's uid is null.
        Object uidOfPeriod = z ? UID_PLACEHOLDER : null;
        period.getClass();
        AdState adState = AdState.NONE;
        period.set(null, uidOfPeriod, 0, durationUs, 0L, adState, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, 1);
        return UID_PLACEHOLDER;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long j) {
        com.google.common.base.Preconditions.checkElementIndex(i, 1);
        // The three leading time arguments are -9223372036854775807L, the same value
        // TimeSettings.UNSET holds.
        window.set(WindowInfo.SINGLE_UID,  mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, isDynamic, false, mediaItemInfo, 0L, defaultPositionUs, 0, 0, 0L);
        return window;
    }
}
