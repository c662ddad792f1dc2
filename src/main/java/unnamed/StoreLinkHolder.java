package unnamed;

import android.content.Context;

/**
 * An ad that links to an app's store page: the store info (page url and package), the ad's label, and
 * the tracker told of a click (null when the ad is not tracked).
 */
public interface StoreLinkHolder {
    Tracker getTracker();

    StoreInfo getStoreInfo();

    String getLabel();

    interface Tracker {
        void reportClick(Context context, AdClickEvent event);
    }

    interface StoreInfo {
        String getUrl();

        String getPackageName();
    }
}
