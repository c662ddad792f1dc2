/*
 * A TimedItem that also carries a cache key and a header list, with the list always passed through
 * ItemListUtils.copyOf before it is stored.
 */
package unnamed;

import java.util.List;

public final class CachedResponse extends TimedItem {
    public final String cacheKey;


    public final ItemListUtils headers;

    public CachedResponse(String appVersionCode, long versionCode, long language,
                          String elapsedRealtimeOffsetMs, String coroutine) {
        // Shorthand for an entry with no parent, an empty key, pubTime 0, bnId -1, iconAddTime
        // -Long.MAX_VALUE, no DrmInfo, viewId false and EmptyItemList.EMPTY headers; versionCode
        // and language fill the av and application slots.
        this(appVersionCode, null, "", 0, -1, -Long.MAX_VALUE, null, elapsedRealtimeOffsetMs,
                coroutine, versionCode, language, false, EmptyItemList.EMPTY);
    }

    public CachedResponse(String versionCodes, CachedResponse parent, String key,
                          long pubTime, int bnId, long iconAddTime, DrmInfo crashFlags, String params,
                          String coroutine, long av, long application, boolean viewId, List headerList) {
        super(versionCodes, parent, pubTime, bnId, iconAddTime, crashFlags, params, coroutine, av,
                application, viewId);
        cacheKey = key;
        headers = ItemListUtils.copyOf(headerList);
    }
}
