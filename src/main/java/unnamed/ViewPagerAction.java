package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import android.os.Handler;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ViewPagerAction implements Function0
{
    public final byte actionType;

    public final ViewPagerActivity activity;

    public ViewPagerAction(ViewPagerActivity activity, byte b)
    {
        actionType = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        final byte actionType = this.actionType;
        int candidateType = 4;
        int duration = 0;
        final Unit result = Unit.INSTANCE;
        final ViewPagerActivity activity = this.activity;
        switch (actionType) {
            default: {
                final String path = activity.resolveCurrentPath();
                if (path.length() > 0) {
                    final String title = activity.getTitleText(1, path);
                    final String subtitle = activity.getTitleText(2, path);
                    if (!activity.isFinishing() && !activity.isLeaving) {
                        activity.runOnUiThread(new ActionBarUpdater(activity, title, subtitle, (byte)0));
                    }
                }
                return result;
            }
            case 5: {
                final MediaDao mediaDao = MediaUtils2.getMediaDao(activity);
                final String path = activity.currentPath;
                mediaDao.getClass();
                path.getClass();
                if (((List)ListUtils.performBlocking(mediaDao.database, true, false, new DatabaseQuery(path, (byte)7))).isEmpty()) {
                    final String checkedPath = activity.currentPath;
                    int type = 0;
                    resolved: {
                        picked: {
                            if (!AdLayoutHelper.isVideoFast(checkedPath)) {
                                final String gifPath = activity.currentPath;
                                gifPath.getClass();
                                if (!kotlin.text.StringsKt.endsWith(gifPath, ".gif", true)) {
                                    final String svgPath = activity.currentPath;
                                    svgPath.getClass();
                                    if (kotlin.text.StringsKt.endsWith(svgPath, ".svg", true)) {
                                        candidateType = 16;
                                        break picked;
                                    }
                                    if (AdLayoutHelper.isRawFast(activity.currentPath)) {
                                        candidateType = 8;
                                        break picked;
                                    }
                                    if (!AdLayoutHelper.isPortrait(activity.currentPath)) {
                                        candidateType = 1;
                                        break picked;
                                    }
                                    type = 2;
                                    break resolved;
                                }
                            }
                            else {
                                type = 2;
                                break resolved;
                            }
                        }
                        type = candidateType;
                    }
                    if (type == 2) {
                        duration = UrlUtils.Companion.getVideoDurationSeconds(activity.currentPath);
                    }
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String name = AdLayoutHelper.getFilenameFromPath(activity.currentPath);
                    final String newPath = activity.currentPath;
                    final String parentPath = AdLayoutHelper.getParentPath(newPath);
                    final long size = new File(activity.currentPath).length();
                    final GalleryMedium medium = new GalleryMedium(null, name, newPath, parentPath, currentTimeMillis, currentTimeMillis, size, type, duration, false, null, 61440);
                    MediaUtils2.getMediaDao(activity).insert(medium);
                }
                return result;
            }
            case 4: {
                new Handler().postDelayed(new ActivityRunnable(activity, (byte)2), 500L);
                return result;
            }
            case 3: {
                if (!activity.isDestroyed()) {
                    if (!activity.mediaList.isEmpty()) {
                        activity.mediaList.getClass();
                        ViewPagerActivity.updateAdapter(activity, activity.mediaList, true, 2);
                    }
                    if (activity.reloadPending || activity.externalView) {
                        new FileListLoader(Objects.requireNonNull(activity.getApplicationContext()), activity.directory, activity.loadMode, AppUtils3.objectsEqual(activity.directory, "show_all"), !activity.externalView, false, new ViewPagerCallback(activity, (byte)4)).execute(new Void[0]);
                    }
                    final ArrayList mediaList = activity.mediaList;
                    if (mediaList == null || mediaList.isEmpty()) {
                        ConfigUtils.trackEvent(activity.logTag + " refreshViewPager");
                        activity.closeViewer(true);
                    }
                }
                return result;
            }
            case 2: {
                final String title = activity.getTitleText(1, activity.currentPath);
                final String subtitle = activity.getTitleText(2, activity.currentPath);
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new ActionBarUpdater(activity, title, subtitle, (byte)2));
                }
                return result;
            }
            case 1: {
                MediaUtils2.getPrefs(activity).putBoolean("temp_skip_delete_confirmation", false);
                final MediumDeletedEvent deletedEvent = new MediumDeletedEvent();
                final GalleryMedium medium = activity.getCurrentMedium();
                if (medium != null) {
                    deletedEvent.mediumId = medium.id;
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(deletedEvent);
                activity.performDelete();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                Preconditions2.notifyChange(AppUtils4.getAppContext());
                return result;
            }
            case 0: {
                if (activity.currentPosition < activity.mediaList.size()) {
                    final GalleryMedium medium = (GalleryMedium)CollectionUtils3.getOrNull(activity.currentPosition, activity.mediaList);
                    if (medium == null) {
                        return result;
                    }
                    final String parentPath = medium.parentPath;
                    if (parentPath == null) {
                        return result;
                    }
                    final String title = activity.getTitleText(1, parentPath);
                    final String subtitle = activity.getTitleText(2, parentPath);
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new ActionBarUpdater(activity, title, subtitle, (byte)1));
                    }
                }
                return result;
            }
        }
    }
}
