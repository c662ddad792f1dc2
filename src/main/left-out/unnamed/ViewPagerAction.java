// Left out of the build: blocks of ViewPagerAction that use members of ViewPagerActivity and classes no file declares; nothing in the app reaches them (the app builds only action 1). Moved verbatim from src/main/java/unnamed/ViewPagerAction.java; not compiled.
// default case of invoke()
                final String path = activity.resolveCurrentPath();
                /**
                 * An empty path skips the update. Index 1 selects the title and index 2 the
                 * subtitle. Nothing is posted when the activity is finishing or isLeaving is set.
                 */
                if (path.length() > 0) {
                    final String title = activity.getTitleText(1, path);
                    final String subtitle = activity.getTitleText(2, path);
                    if (!activity.isFinishing() && !activity.isLeaving) {
                        activity.runOnUiThread(new ActionBarUpdater(activity, title, subtitle, (byte)0));
                    }
                }
// case 5 of invoke()
                final MediaDao mediaDao = MediaUtils2.getMediaDao(activity);
                final String path = activity.currentPath;
                /**
                 * These getClass() calls serve as null checks: a null DAO or path throws
                 * NullPointerException here.
                 */
                mediaDao.getClass();
                path.getClass();
                /**
                 * A medium is inserted only when the blocking query for this path returns an empty
                 * list, so a path already stored is not added again.
                 */
                if (((List)ListUtils.performBlocking(mediaDao.database, true, false, new DatabaseQuery(path, (byte)7))).isEmpty()) {
                    final String checkedPath = activity.currentPath;
                    int type = 0;
                    // Type is chosen in this order. A path isVideoFast accepts gets 2. Otherwise a
                    // ".svg" path (case-insensitive) gets 16, a path isRawFast accepts gets 8, a
                    // path isPortrait rejects gets 1, and a path it accepts gets 2.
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
                    // The video duration is looked up only for type 2. Other types keep the
                    // existing duration value.
                    if (type == 2) {
                        duration = UrlUtils.Companion.getVideoDurationSeconds(activity.currentPath);
                    }
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String name = AdLayoutHelper.getFilenameFromPath(activity.currentPath);
                    final String newPath = activity.currentPath;
                    final String parentPath = AdLayoutHelper.getParentPath(newPath);
                    final long size = new File(activity.currentPath).length();
                    // Creation and modification times share one currentTimeMillis. File.length
                    // returns 0 for a file that does not exist.
                    final GalleryMedium medium = new GalleryMedium(null, name, newPath, parentPath, currentTimeMillis, currentTimeMillis, size, type, duration, false, null, 61440);
                    MediaUtils2.getMediaDao(activity).insert(medium);
                }
// case 4 of invoke()
                new Handler().postDelayed(new ActivityRunnable(activity, (byte)2), 500L);
// case 3 of invoke()
                if (!activity.isDestroyed()) {
                    if (!activity.mediaList.isEmpty()) {
                        activity.mediaList.getClass();
                        ViewPagerActivity.updateAdapter(activity, activity.mediaList, true, 2);
                    }
                    // A reload starts when reloadPending or externalView is set. The loader is
                    // told whether the directory equals "show_all" and is given the inverse of
                    // externalView.
                    if (activity.reloadPending || activity.externalView) {
                        new FileListLoader(Objects.requireNonNull(activity.getApplicationContext()), activity.directory, activity.loadMode, AppUtils3.objectsEqual(activity.directory, "show_all"), !activity.externalView, false, new ViewPagerCallback(activity, (byte)4)).execute(new Void[0]);
                    }
                    final ArrayList mediaList = activity.mediaList;
                    // When the list is null or empty, the event is tracked and the viewer is
                    // closed.
                    if (mediaList == null || mediaList.isEmpty()) {
                        ConfigUtils.trackEvent(activity.logTag + " refreshViewPager");
                        activity.closeViewer(true);
                    }
                }
// case 2 of invoke()
                final String title = activity.getTitleText(1, activity.currentPath);
                final String subtitle = activity.getTitleText(2, activity.currentPath);
                /**
                 * Unlike the default case, this update has no empty-path or isLeaving check; only
                 * isFinishing blocks it.
                 */
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new ActionBarUpdater(activity, title, subtitle, (byte)2));
                }
// case 0 of invoke()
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
