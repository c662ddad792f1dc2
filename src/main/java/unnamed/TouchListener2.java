/*
 * Touch handler whose kind byte picks one of three behaviours. Kinds 0 and 1 extend or undo a drag
 * selection of the last item in the folder grid or media grid when the item count is not a
 * multiple of 2 or 3. Any other kind logs touches on the video surface and forwards them to a
 * GestureDetector. For the grid kinds, the owning fragment keeps the Y of the drag's first move in
 * an int field, with 0 meaning unset. The grid view's tag switches between 1 and 2 to track
 * whether this listener has selected the last item.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

public final class TouchListener2 implements View.OnTouchListener {
    /**
     * Kind 0 casts owner to FolderPickerFragment and target to DragSelectProcessor. Kind 1 casts
     * to MediaPickerFragment and DragSelectProcessor. Any other kind casts to VideoPlayerFragment
     * and GestureDetector. These casts happen before any try block, so a mismatched pair throws
     * out of onTouch.
     */
    public final byte kind;
    public final BaseFragment2 owner;
    public final Object target;
    public TouchListener2(BaseFragment2 baseFragment, Object obj, byte b) {
        this.kind = b;
        this.owner = baseFragment;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                FolderPickerFragment folderPickerFragment = (FolderPickerFragment) this.owner;
                DragSelectProcessor mediaAdapterSelection = (DragSelectProcessor) this.target;

                try {
                    // The first move of a gesture records the pointer's Y, truncated to int, as
                    // the drag start, and later moves keep it. The up event clears it to 0. A
                    // start Y below 1 truncates to 0 and counts as unset, so the next move records
                    // again.
                    if (event.getAction() == MotionEvent.ACTION_MOVE && folderPickerFragment.spanCount == 0) {
                        folderPickerFragment.spanCount = (int) event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        folderPickerFragment.spanCount = 0;
                    }
                    FolderGridAdapter adapter2 = folderPickerFragment.adapter;
                    // A null adapter or a null item list counts as zero items, and the whole check
                    // is skipped.
                    int mSize = (adapter2 != null) && (adapter2.items != null) ? adapter2.items.size() : 0;
                    // Only a positive odd count runs the check. For example, 8 items end the block
                    // at once, while 7 continue.
                    if ((mSize > 0) && (mSize % 2 != 0)) {
                        ViewGroup linearLayout = folderPickerFragment.directoriesGrid;
                        if (linearLayout == null) {
                            AppUtils3.throwLateinitError("directories_grid");
                            throw null;
                        }
                        // The grid's last child is taken as the last item's view. An empty grid
                        // gives index -1, getChildAt returns null, and nothing further runs.
                        int LinearLayout = linearLayout.getChildCount() - 1;
                        View childAt = linearLayout.getChildAt(LinearLayout);
                        if (childAt != null) {
                            // Both branches need a recorded start that lies above the last child's
                            // top edge. A drag that began on or below that row, or an event where
                            // the start was just cleared by ACTION_UP, does nothing.
                            if ((folderPickerFragment.spanCount < childAt.getY()) && (folderPickerFragment.spanCount != 0)) {
                                // A pointer to the right of the last child's right edge and below
                                // its top lies past the last item. For example, with a start Y of
                                // 120 and a child at x 0, y 600, width 300, an event at (350, 650)
                                // passes and one at (250, 650) does not.
                                if ((event.getX() > (childAt.getX() + childAt.getWidth())) && (event.getY() > childAt.getY())) {
                                    FolderGridAdapter adapter = folderPickerFragment.adapter;
                                    AdRequestConfig2 item = (AdRequestConfig2) adapter.items.get(mSize - 1);
                                    // A last item that is already selected needs no change in this
                                    // branch.
                                    if (adapter.isSelected(item)) {
                                    } else {
                                        if (folderPickerFragment.dragHelper != null) {
                                            View linearLayout2 = folderPickerFragment.directoriesGrid;
                                            if (linearLayout2 == null) {
                                                AppUtils3.throwLateinitError("directories_grid");
                                                throw null;
                                            }
                                            // A tag of 1 gates this step. Only then does
                                            // setItemState get lastSpanCount, the last index and
                                            // true, and the tag moves to 2. Repeated move events
                                            // in that area therefore act once per pass.
                                            if (AppUtils3.objectsEqual(linearLayout2.getTag(), 1)) {
                                                mediaAdapterSelection.setItemState(folderPickerFragment.lastSpanCount, mSize - 1, true);
                                                View linearLayout3 = folderPickerFragment.directoriesGrid;
                                                if (linearLayout3 == null) {
                                                    AppUtils3.throwLateinitError("directories_grid");
                                                    throw null;
                                                }
                                                linearLayout3.setTag(2);
                                            }
                                        }
                                    }
                                }
                                // Moving back above the last child's top reverses the step. With
                                // tag 2 and the last item still selected, dragHelper.select is
                                // called with the last index, and the tag returns to 1, ready for
                                // another pass.
                                if ((event.getY() < childAt.getY())) {
                                    View linearLayout2 = folderPickerFragment.directoriesGrid;
                                    if (linearLayout2 == null) {
                                        AppUtils3.throwLateinitError("directories_grid");
                                        throw null;
                                    }
                                    if (AppUtils3.objectsEqual(linearLayout2.getTag(), 2)) {
                                        FolderGridAdapter adapter = folderPickerFragment.adapter;
                                        AdRequestConfig2 item = (AdRequestConfig2) adapter.items.get(mSize - 1);
                                        if (adapter.isSelected(item)) {
                                            AdLoader2 mediaAdapterSelection2 = folderPickerFragment.dragHelper;
                                            if (mediaAdapterSelection2 != null) {
                                                mediaAdapterSelection2.select(mSize - 1);
                                            }
                                            View linearLayout3 = folderPickerFragment.directoriesGrid;
                                            if (linearLayout3 == null) {
                                                AppUtils3.throwLateinitError("directories_grid");
                                                throw null;
                                            }
                                            linearLayout3.setTag(1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // A missing grid view ends the check through throwLateinitError or the throw
                    // null after it. In either case this catch prints the trace, and the method
                    // still returns false.
                    e.printStackTrace();
                }
                // Returning false leaves the event unconsumed, so the grid view's own touch
                // handling still runs.
                return false;
            case 1:
                MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.owner;
                DragSelectProcessor folderGridAdapterSelection = (DragSelectProcessor) this.target;
                try {
                    // This follows the same drag protocol as kind 0, but the start Y is kept in
                    // requestCode.
                    if (event.getAction() == MotionEvent.ACTION_MOVE && mediaPickerFragment.requestCode == 0) {
                        mediaPickerFragment.requestCode = (int) event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mediaPickerFragment.requestCode = 0;
                    }
                    int mInt;
                    VideoGridAdapter adapter2 = mediaPickerFragment.mediaAdapter;
                    if ((adapter2 != null) && (adapter2.items != null)) {
                        int i2 = adapter2.items.size();
                        mInt = i2;
                    } else {
                        mInt = 0;
                    }
                    // The media grid uses a multiple of 3 instead. For example, 9 items skip the
                    // check, while 10 or 11 run it.
                    if ((mInt > 0) && (mInt % 3 != 0)) {
                        ViewGroup linearLayout2 = mediaPickerFragment.mediaGrid;
                        if (linearLayout2 == null) {
                            AppUtils3.throwLateinitError("media_grid");
                            throw null;
                        }
                        int childCount = linearLayout2.getChildCount() - 1;
                        View childAt = linearLayout2.getChildAt(childCount);
                        if (childAt != null) {
                            if ((mediaPickerFragment.requestCode < childAt.getY()) && (mediaPickerFragment.requestCode != 0)) {
                                if ((event.getX() > (childAt.getX() + childAt.getWidth())) && (event.getY() > childAt.getY())) {
                                    adapter2 = mediaPickerFragment.mediaAdapter;
                                    adapter2.getClass();
                                    adapter2 = mediaPickerFragment.mediaAdapter;
                                    adapter2.getClass();
                                    ListEntry obj = (ListEntry) (adapter2.items.get(mInt - 1));
                                    if (VideoGridAdapter.isSelected(obj)) {
                                    } else {
                                        // Here cacheKey, rather than dragHelper, must be non-null.
                                        // setItemState gets currentPath, the last index and true.
                                        if (mediaPickerFragment.cacheKey != null) {
                                            ViewGroup linearLayout3 = mediaPickerFragment.mediaGrid;
                                            if (linearLayout3 == null) {
                                                AppUtils3.throwLateinitError("media_grid");
                                                throw null;
                                            }
                                            if (AppUtils3.objectsEqual(linearLayout3.getTag(), 1)) {
                                                folderGridAdapterSelection.setItemState(mediaPickerFragment.currentPath, mInt - 1, true);
                                                ViewGroup linearLayout4 = mediaPickerFragment.mediaGrid;
                                                if (linearLayout4 == null) {
                                                    AppUtils3.throwLateinitError("media_grid");
                                                    throw null;
                                                }
                                                linearLayout4.setTag(2);
                                            }
                                        }
                                    }
                                }
                                // The undo step mirrors kind 0. It calls cacheKey.select on the
                                // last index and resets the media grid tag to 1.
                                if ((event.getY() < childAt.getY())) {
                                    ViewGroup linearLayout3 = mediaPickerFragment.mediaGrid;
                                    if (linearLayout3 == null) {
                                        AppUtils3.throwLateinitError("media_grid");
                                        throw null;
                                    }
                                    if (AppUtils3.objectsEqual(linearLayout3.getTag(), 2)) {
                                        adapter2 = mediaPickerFragment.mediaAdapter;
                                        adapter2.getClass();
                                        adapter2 = mediaPickerFragment.mediaAdapter;
                                        adapter2.getClass();
                                        if (VideoGridAdapter.isSelected((ListEntry) adapter2.items.get(mInt - 1))) {

                                            AdLoader2 mediaAdapterSelection2 = mediaPickerFragment.cacheKey;
                                            if (mediaAdapterSelection2 != null) {
                                                mediaAdapterSelection2.select(mInt - 1);
                                            }
                                            ViewGroup linearLayout4 = mediaPickerFragment.mediaGrid;
                                            if (linearLayout4 == null) {
                                                AppUtils3.throwLateinitError("media_grid");
                                                throw null;
                                            }
                                            linearLayout4.setTag(1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            default:
                VideoPlayerFragment seePicsFragment = (VideoPlayerFragment) this.owner;
                GestureDetector updatedFragment = (GestureDetector) this.target;
                // Every action on the video surface is logged before any zoom check.
                ConfigUtils.trackEvent(seePicsFragment.logTag + " video_surface_frame touch : " + event.getAction());
                GestureFrameLayout gestureFrameLayout = seePicsFragment.videoSurfaceFrame;
                // The video_surface_frame view must be set. Otherwise throwLateinitError is
                // called, and this path has no catch around it.
                if (gestureFrameLayout == null) {
                    AppUtils3.throwLateinitError("video_surface_frame");
                    throw null;
                }
                // handleTouch runs only when the zoom is exactly 1.0F.
                if (gestureFrameLayout.getController().getState().getZoom() == 1.0F) {
                    ConfigUtils.trackEvent(seePicsFragment.logTag + " video_surface_frame handleEvent");
                    seePicsFragment.handleTouch(event);
                }
                // The GestureDetector receives every event whatever the zoom level, after
                // handleTouch when that ran.
                updatedFragment.onTouchEvent(event);
                return false;
        }
    }
}
