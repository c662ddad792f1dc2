// Left out of the build: blocks of SwitchTaskRunnable that read internals of a media player, the myTarget and Pangle ad SDKs, and members missing from the tree; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/SwitchTaskRunnable.java; not compiled.
// case 17
                AppRepo appRepo = (AppRepo) this.target;
                ((LoadEventListener) obj).onLoadEvent(appRepo.windowIndex, (TaggedValue) appRepo.mediaPeriodId, (LoadInfo) this.secondArg);
                return;
// case 20
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.target;
                ArrayList arrayList2 = (ArrayList) obj;
                View view = (View) this.secondArg;
                TargetMediaView targetMediaView = mediaViewHolder.myTargetMediaView;
                /**
                 * The check on myTargetMediaView repeats before each later read of the field. The
                 * throw null after throwUninitialized ends the branch for the compiler, and it
                 * would raise a NullPointerException if the helper ever returned.
                 */
                if (targetMediaView == null) {
                    AppUtils3.throwUninitialized("myTargetMediaView");
                    throw null;
                }
                // Only the first MediaView in the list is checked for the target media view
                int viewCount = arrayList2.size();
                int i = 0;
                search:
                while (true) {
                    // If the index runs past the list without finding any MediaView, control falls
                    // through to the line that sets i to -1. A MediaView whose children do not
                    // include the target also ends there.
                    if (i < viewCount) {
                        View candidate = (View) arrayList2.get(i);
                        if (!(candidate instanceof MediaView)) {
                            i++;
                            continue;
                        }
                        ViewGroup mediaGroup = (MediaView) candidate;
                        int childCount = mediaGroup.getChildCount();
                        for (int i3 = 0; i3 < childCount; i3++) {
                            if (mediaGroup.getChildAt(i3) == targetMediaView) {
                                // Breaking out of the labeled loop keeps i as the index of the
                                // MediaView that holds the target, and that index is what the
                                // removal below uses.
                                break search;
                            }
                        }
                    }
                    i = -1;
                    break;
                }
                /**
                 * On a match, the wrapping MediaView is taken out and the target media view is
                 * appended at the end. For example, [A, MediaView(target), B] becomes [A, B,
                 * target] before it is registered.
                 */
                if (i >= 0) {
                    arrayList2.remove(i);
                    TargetMediaView targetMediaView2 = mediaViewHolder.myTargetMediaView;
                    if (targetMediaView2 == null) {
                        AppUtils3.throwUninitialized("myTargetMediaView");
                        throw null;
                    }
                    arrayList2.add(targetMediaView2);
                }
                NativeAdLoader nativeAdLoader = mediaViewHolder.myTargetNativeAd;
                if (nativeAdLoader == null) {
                    AppUtils3.throwUninitialized("myTargetNativeAd");
                    throw null;
                }
                TargetMediaView targetMediaView3 = mediaViewHolder.myTargetMediaView;
                if (targetMediaView3 == null) {
                    AppUtils3.throwUninitialized("myTargetMediaView");
                    throw null;
                }
                /**
                 * The view is bound to the ad before its views are registered with the tracker.
                 * When the tracker is null, only the binding happens.
                 */
                AdViewBinder.bind(view, nativeAdLoader);
                AdImpressionTracker adImpressionTracker = nativeAdLoader.tracker;
                if (adImpressionTracker != null) {
                    adImpressionTracker.registerView(view, arrayList2, nativeAdLoader.options, targetMediaView3);
                    return;
                }
                return;
// case 21
                String str5 = (String) this.target;
                String str6 = (String) obj;
                ListViewModel listViewModel = (ListViewModel) this.secondArg;
                /**
                 * The entry is updated before the blocking query runs with the same two strings,
                 * so the query reads the list after the change.
                 */
                AppServices.updateEntry(str5, str6);
                SettingsHolder settingsHolder = AppServices.getSettingsHolder();
                settingsHolder.getClass();
                List<ItemQuery> list2 = (List) ListUtils.performBlocking(settingsHolder.db, true, false, new NotificationQuery((byte) 4, str6, str5));
                /**
                 * Each returned item gets its value from the view model's resolve, keyed by the
                 * item's own key. An empty result skips this loop and still posts an empty list.
                 */
                for (ItemQuery itemQuery : list2) {
                    itemQuery.value = listViewModel.resolve(itemQuery.key);
                }
                /**
                 * The loading flag is cleared on this worker thread, and the filled list is then
                 * handed to the UI thread inside a LockTask.
                 */
                listViewModel.loading = false;
                ThreadUtils.runOnUiThread(new LockTask(listViewModel, list2, (byte) 1));
                return;
// case 22
                Activity activity2 = (Activity) this.target;
                PAGConfig pAGConfig = (PAGConfig) obj;
                MultiAdHolder multiAdHolder = (MultiAdHolder) this.secondArg;
                /**
                 * The SDK receives the application context, while the callback keeps both the ad
                 * holder and the activity itself.
                 */
                PAGSdk.init(activity2.getApplicationContext(), pAGConfig, new PagInitCallback(multiAdHolder, activity2));
                return;
