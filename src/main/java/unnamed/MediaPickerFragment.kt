/*
 * Shows the media of one directory, or of all files when the "path" argument is empty, in a
 * selectable grid; the user picks items there, and the picked items feed the hide-file button.
 * onCreate restores the picker album, grid scroll state and folder-list flag. onCreateView builds
 * the views and calls startGetMedia. The first load reads cached media and later loads run a
 * FileListLoader. Results reach onMediaLoaded, which posts UI tasks that end in bindMediaAdapter,
 * where items are filtered by pickerAlbumPath. loadGeneration is bumped whenever the view is
 * created or destroyed, and every load callback compares it so results for a dead view are
 * dropped. PreviewDialogs.pendingAlbums holds the shared selection, whose size drives the button
 * and the status bar colour.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import applock.lockapps.fingerprint.password.locker.R
import com.zennolix.common.view.HollowMaskView
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyGridLayoutManager
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyRecyclerView
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity
import gallery.hidepictures.photovault.lockgallery.zl.views.HideFileListButton
import kotlin.jvm.internal.Ref

/**
 * Two layouts are chosen at runtime. When viewMode is below 1 and the old style is active, it uses
 * the activity's support action bar and options menu. Otherwise it hides that bar and uses the
 * in-layout action bar, folder title, folder list and guide overlay. Listeners are small objects
 * built with this fragment and a byte tag, and they call back into the public members here.
 */
class MediaPickerFragment : BaseFragment2(), ActionBarListener {
    /**
     * Swipe refresh is disabled in onCreateView even though a refresh listener is attached, so a
     * swipe gesture does not trigger a reload.
     */
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var emptyLayout: View
    lateinit var hideFileListButton: HideFileListButton
    @JvmField
    var mediaAdapter: VideoGridAdapter? = null
    /**
     * Gate for startGetMedia so loads do not overlap; onMediaLoaded clears it for the current
     * generation and onDestroyView clears it unconditionally.
     */
    var isRefreshing = false
    /**
     * False only until the first startGetMedia call. That call reads the media cache, and every
     * later call runs a full FileListLoader scan.
     */
    var hasStartedLoad = false
    /**
     * The running scan; both startMediaTask and onDestroyView stop its sorter and cancel it before
     * dropping or replacing it.
     */
    var mediaTask: FileListLoader? = null
    @JvmField
    var mediaItems = ArrayList<Any>()
    @JvmField
    var dirName = ""
    @JvmField
    var columnCount = 0
    /**
     * Set once in onCreateView, either a fixed string for the special directories or
     * pickerAlbumName in picker mode; reloadMedia hands it to its background task.
     */
    lateinit var albumName: String
    lateinit var ctx: Context

    val emptyString = ""
    /**
     * Request code for the viewer started by openViewer; onActivityResult acts only on results
     * carrying it.
     */
    val pickRequestCode = 52130
    @JvmField
    var pickerAlbumName = ""
    @JvmField
    var pickerAlbumPath = "all_files"

    /**
     * Grid layout manager state waiting to be applied. bindMediaAdapter restores it once and nulls
     * it. onDestroyView only overwrites it when empty, so a restore still pending is not replaced
     * by the state of an unbound grid.
     */
    var savedLayoutState: Parcelable? = null
    @JvmField
    var savedFolderOpen = false

    /**
     * From the "IS_NEW_FOLDER" argument; reloadMedia passes its negation to loadFolderPreviews.
     */
    var isNewFolderFlag = false
    /** Whether the selection stays after an import finished. */
    @JvmField
    var keepSelection = false
    lateinit var rootView: View

    lateinit var viewModel: MediaPickerViewModel
    /**
     * Import plan from ConfigUtils read in onCreateView; below 1 selects the action-bar menu
     * layout, 1 or more selects the in-layout bar and the position/count extras in openViewer.
     */
    @JvmField
    var viewMode = 0
    var actionBarLayout: ConstraintLayout? = null
    @JvmField
    var folderTitleView: TextView? = null

    @JvmField
    var folderListLayout: RelativeLayout? = null
    @JvmField
    var folderListView: RecyclerView? = null
    @JvmField
    var folderAdapter: FolderAdapter? = null
    /**
     * Built from the parcel argument; when present and viewMode is below 1, reloadMedia loads
     * folder previews for it instead of reloading media.
     */
    var initialFolder: FileGroup? = null
    /**
     * Preference key that stays true until the folder guide has been shown once.
     */
    val guideKey = "key_vault_folder_guide"
    @JvmField
    var folderGuideLayout: ConstraintLayout? = null

    /**
     * Set by loadFolderPreviews; onDestroy releases its loader and marks FolderDialog for reload,
     * but only when this was ever set.
     */
    var sharedPrefsTask: MultiAdHolder? = null

    @JvmField
    var currentPath = 0
    @JvmField
    var progressDialog: PrivatePortProgressDialog? = null
    /**
     * onResume pops the back stack twice when this and isFolderOpen are both true and the fragment
     * manager has not saved its state.
     */
    var isLoading = false
    var isFolderOpen = false

    /**
     * Always false.
     */
    override fun isSelectionMode(): Boolean {
        return false
    }

    /**
     * Inflates only into an empty menu and only in the action-bar layout, so repeated
     * invalidateOptionsMenu calls from bindMediaAdapter do not duplicate items. The select-all
     * checkbox is synced from the adapter when one already exists.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        if (menu.size() == 0 && viewMode < 1) {
            menuInflater.inflate(R.menu.menu_media_picker, menu)
            selectAllView = menu.findItem(R.id.select_all).actionView
                ?.findViewById(R.id.tv_select_all)
            selectAllView?.setOnClickListener(ActionClickListener(this, 0.toByte()))
            mediaAdapter?.let {
                DisplayHelper.setCheckboxDrawable(selectAllView, it.areAllSelected())
            }
        }
    }

    /**
     * Must run after onCreate, because the picker-mode albumName reads pickerAlbumName that
     * onCreate restored. The steps read arguments, find views, start loading, then wire listeners,
     * drag-select and the guide.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Increments the generation so callbacks from loads started by an earlier view instance
        // fail their generation check.
        loadGeneration++
        this.viewMode = ConfigUtils.getPrivateFileImportPlan(context)
        rootView = layoutInflater.inflate(R.layout.fragment_picker_media, viewGroup, false)
        if (this.viewMode < 1) {
            val activity = activity
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.setTitle(getString(2131886137))
            }
            // Action bar changes are best effort; any exception is swallowed and the view is still
            // built.
            try {
                if (!VaultPreferences.getInstance().isNewStyle(context)) {
                    val activity2 = activity
                    if (activity2 is AppCompatActivity) {
                        activity2.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                    val activity3 = activity
                    if (activity3 is AppCompatActivity) {
                        activity3.supportActionBar?.show()
                    }
                }
            } catch (e: Exception) {
            }
        }
        ctx = requireContext()

        this.dirName = arguments?.getString("path", "") ?: ""
        initialFolder =
            arguments?.getParcelable<FolderPreviewParcel>("om85K6fI")
                ?.let { FileGroup(it.id, it.name) }
        // Logs the show event once per user kind. New users are tracked with a persisted
        // "new_file_show" flag. Old users are tracked with the in-memory
        // PrivateFolderActivity.loggedEvents set, so that event can repeat once that set is
        // emptied.
        if (VaultPreferences.getInstance().isVaultNewUser(context) && VaultPreferences.getInstance()
                .getBoolean(activity, "new_file_show", true)
        ) {
            VaultPreferences.getInstance().putBoolean(activity, "new_file_show", false)
            Analytics.logEvent("import_new", "new_file_show")
        } else if (!VaultPreferences.getInstance().isVaultNewUser(context)) {
            val reportedEvents = PrivateFolderActivity.loggedEvents
            if (!reportedEvents.contains("old_file_show")) {
                reportedEvents.add("old_file_show")
                Analytics.logEvent("import_old", "old_file_show")
            }
        }
        this.isNewFolderFlag = arguments?.getBoolean("IS_NEW_FOLDER") ?: false
        this.columnCount = arguments?.getInt("folder_num") ?: 0

        // Scoped to the hosting activity, so the same view model instance outlives this fragment's
        // view.
        viewModel =
            androidx.lifecycle.ViewModelProvider(requireActivity(), ViewModelFactory(2.toByte())).get(MediaPickerViewModel::class.java)
        setHasOptionsMenu(true)

        actionBarLayout = rootView.findViewById(R.id.action_bar_layout)

        folderListLayout = rootView.findViewById(R.id.folder_list_layout)

        folderListView = rootView.findViewById(R.id.folder_list)
        folderListView?.layoutManager = LinearLayoutManager(context)

        refreshLayout = rootView.findViewById(R.id.media_refresh_layout)
        refreshLayout.setEnabled(false)
        emptyLayout = rootView.findViewById(R.id.media_empty_layout)
        mediaGrid = rootView.findViewById(R.id.media_grid)
        selectButton = rootView.findViewById(R.id.btn_hide)

        hideFileListButton = rootView.findViewById(R.id.hide_files_button)
        folderTitleView = rootView.findViewById(R.id.folder_title)
        folderGuideLayout = rootView.findViewById(R.id.folder_guild_layout)

        DensityUtils.styleRefreshLayout(refreshLayout)
        refreshLayout.setOnRefreshListener(MediaListUpdater(this, 21.toByte()))
        folderListLayout?.setOnClickListener(ActionClickListener(this, 2.toByte()))

        // Examples: dirName "favorites" and "recycle_bin" get fixed strings, and the internal
        // storage root gets its own string. Any other directory is named by
        // MediaUtils2.getFolderType. In picker mode the restored pickerAlbumName is used instead.
        albumName = if (this.viewMode < 1) {
            if (dirName == "favorites") {
                getString(2131886579)
            } else if (dirName == "recycle_bin") {
                getString(2131887198)
            } else if (dirName == AppHelper.getInternalStoragePath(ctx)) {
                getString(2131887612)
            } else {
                MediaUtils2.getFolderType(ctx, dirName)
            }
        } else {
            pickerAlbumName
        }

        try {
            // Old style puts the album name into the support action bar title with font and size
            // spans. Every other case shows the in-layout bar, hides the support action bar and
            // makes the folder title toggle the folder list.
            if (this.viewMode < 1 && !VaultPreferences.getInstance().isNewStyle(context)) {
                if (activity != null && !requireActivity().isFinishing) {
                    val activity = activity
                    if (activity is AppCompatActivity) {
                        val supportActionBar = activity.supportActionBar
                        if (supportActionBar != null) {
                            supportActionBar.setTitle(
                                CommonUtils.applyTitleSizeSpan(
                                    activity,
                                    DensityUtils.createFontSpan(
                                        R.font.lato_black,
                                        R.dimen.sp_16,
                                        activity,
                                        albumName
                                    ),
                                    R.dimen.sp_16,
                                    R.dimen.sp_13
                                )
                            )
                        }
                    }
                }
            } else {
                actionBarLayout?.visibility = 0
                val activity = activity
                if (activity is AppCompatActivity) {
                    activity.supportActionBar?.hide()
                }
                folderTitleView?.text = getString(2131886140)
                val folderTitleListener = rootView.findViewById<LinearLayout>(R.id.folder_title_layout)
                folderTitleListener?.setOnClickListener(ActionClickListener(this, 1.toByte()))
            }
        } catch (e: Exception) {
        }

        // The first call reads cached media; the adapter is bound later from the load callback, so
        // the grid starts empty.
        startGetMedia()
        updateGridDecoration()

        selectButton.setOnClickListener(ActionClickListener(this, 3.toByte()))

        rootView.findViewById<ImageView>(R.id.action_back_img)
            .setOnClickListener(ActionClickListener(this, 4.toByte()))
        hideFileListButton.setOnHideClickListener(ActionClickListener(this, 5.toByte()))
        hideFileListButton.setOnItemClickListener(PickerActionHandler(this, 0.toByte()))
        hideFileListButton.setOnItemDeleteListener(PickerActionHandler(this, 1.toByte()))
        // Top and bottom padding set here survive updateGridLayout, which rewrites only the
        // horizontal padding to zero.
        mediaGrid.setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.cm_dp_6),
            0,
            resources.getDimensionPixelSize(R.dimen.cm_dp_176)
        )

        try {
            // A preview path saved earlier is shown only if it still matches a pending album. The
            // pref is then cleared, so it is used once.
            val lastShownPath = VaultPreferences.getInstance().readPref(requireContext(), "picker_last_preview_path", "") as String?
            if (lastShownPath != null && lastShownPath.isNotEmpty()) {
                val c7 = PreviewDialogs.pendingAlbums
                if (c7.isNotEmpty()) {
                    val r2 = c7.firstOrNull { it.path == lastShownPath }
                    if (r2 != null) {
                        hideFileListButton.setVisibility(0)
                        hideFileListButton.showPreview(lastShownPath, r2)
                    }
                }
            }
            VaultPreferences.getInstance().writePref(requireContext(), "picker_last_preview_path", "", false)
        } catch (ignored: Exception) {}

        // Picker or new-style layout: this wires the in-layout select-all, the empty-state text
        // and icon, and possibly the folder guide.
        if (this.viewMode > 0 || VaultPreferences.getInstance().isNewStyle(context)) {
            titleArrowView = rootView.findViewById(R.id.title_arrow)
            hollowMaskView = rootView.findViewById(R.id.mask_view)
            selectAllView = rootView.findViewById<TextView>(R.id.select_all)
            selectAllView?.setOnClickListener(ActionClickListener(this, 6.toByte()))

            val emptyTextView = rootView.findViewById<TextView>(R.id.empty_text)
            emptyTextView.text = getString(2131886441)
            emptyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(
                    emptyTextView.context.resources,
                    R.drawable.ic_vault_empty
                ),
                null,
                null
            )

            // In the new style the guide is shown on every view creation, because isNewStyle alone
            // satisfies this condition; otherwise it shows once, until guideKey is written false.
            if (VaultPreferences.getInstance().getBoolean(
                    context,
                    guideKey,
                    true
                ) || VaultPreferences.getInstance().isNewStyle(context)
            ) {
                // shared with the guide's click handlers, which highlight the folder title
                val guideTarget = Ref.ObjectRef<View>()
                guideTarget.element =
                    rootView.findViewById<View>(R.id.folder_title_layout)

                // The flag is written before the guide is displayed, so a crash during display
                // does not bring it back.
                VaultPreferences.getInstance().putBoolean(context, guideKey, false)
                folderGuideLayout?.setVisibility(View.VISIBLE)
                if (VaultPreferences.getInstance().isVaultNewUser(activity) && VaultPreferences.getInstance()
                        .getBoolean(activity, "new_changefolder_show", true)
                ) {
                    Analytics.logEvent("import_new", "new_changefolder_show")
                    VaultPreferences.getInstance().putBoolean(activity, "new_changefolder_show", false)
                }
                folderGuideLayout?.setOnClickListener(LoadGuideClickListener(0.toByte()))
                // Translucent black mask with a hole around the folder title, rounded with the
                // same 46dp radius used by the title's highlight background.
                hollowMaskView?.setMaskColor(Color.parseColor("#B3000000"))
                hollowMaskView?.setTargetView(guideTarget.element)

                hollowMaskView?.setCornerRadius(DensityUtils.dpToPx(46.0f))
                (guideTarget.element as LinearLayout)
                    .setBackgroundResource(R.drawable.bg_d9d9d9_r46)
                hollowMaskView?.setOnHollowClickListener(
                    MediaListUpdater(
                        guideTarget,
                        20.toByte()
                    )
                )

                hollowMaskView?.show()
                rootView.findViewById<TextView>(R.id.folder_guild_bt).setOnClickListener(
                    ClickActionListener(
                        this,
                        guideTarget,
                        7.toByte()
                    )
                )
            } else {
                folderGuideLayout?.setVisibility(View.GONE)
            }
        }

        // The drag-select processor is shared by two touch paths: the AdLoader2 item touch
        // listener kept in cacheKey and the grid's own touch listener.
        val vm1 = DragSelectProcessor(TaggedListener(this, 3.toByte()))
        this.cacheKey = AdLoader2().also { it.selectHelper = vm1 }
        mediaGrid.addOnItemTouchListener(this.cacheKey!!)
        mediaGrid.setTag(Integer.valueOf(1))
        mediaGrid.setOnTouchListener(TouchListener2(this, vm1, 1.toByte()))
        // Initial state mirrors the current selection: the hide button is visible and the status
        // bar is dark only while pendingAlbums is non-empty.
        val c7 = PreviewDialogs.pendingAlbums
        with(Preconditions4) { hideFileListButton.setViewVisible(c7.isNotEmpty()) }
        updateStatusBarColor(if (c7.isNotEmpty()) R.color.black_222638 else R.color.primary_color)
        return rootView
    }

    /**
     * Releases the folder-preview loader when one was created, then restores the support action
     * bar, clears the subtitle counts and resets the status bar colour. Errors from the release
     * are swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val task = this.sharedPrefsTask
            if (task != null) {
                DebugLog.trace()
                (task.loader as ButtonFactory?)?.release()
                FolderDialog.needsReload = true
            }
        } catch (th2: Throwable) {
        }
        try {
            val activity = activity
            if (activity is AppCompatActivity) {
                activity.supportActionBar?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In picker or new-style mode this only re-shows the in-layout bar if it was gone; the
        // subtitle is cleared only in the action-bar layout.
        updateActionBarTitle(0, 0, 0)
        updateStatusBarColor(R.color.primary_color)
    }

    lateinit var mediaGrid: MyRecyclerView
    lateinit var selectButton: TextView

    var columnCount2: Int = 0
    var lastSpan = -1
    var lastGridWidth = -1

    /**
     * Reads the grid's current adapter, not the field, so it returns null when no VideoGridAdapter
     * is attached. It throws if called before onCreateView has set mediaGrid.
     */
    fun getMediaAdapter(): VideoGridAdapter? {
        return mediaGrid.adapter as? VideoGridAdapter
    }

    @JvmField
    var selectAllView: TextView? = null

    fun getSelectAllView(): TextView? = selectAllView

    /** The y of the touch that started a drag over the grid, 0 while none; kept by TouchListener2. */
    @JvmField
    var requestCode = 0

    fun hostActivity(): androidx.fragment.app.FragmentActivity? = getActivity()

    /** Added and showing its view. */
    fun isReady(): Boolean = isAdded && view != null

    /**
     * Only created in the large-screen branch of updateGridDecoration; updateGridLayout pushes new
     * span counts into it.
     */
    var gridSpacingDecoration: GridSpacingDecoration? = null
    /**
     * All-files summary rebuilt by every onMediaLoaded call for the current generation, holding
     * the first item's path and the video, image and GIF counts.
     */
    var currentFolder: AdRequestConfig2? = null

    /**
     * Order matters. The generation bump and task cancellation come first so no late callback
     * touches views being torn down. Grid and folder-list state are captured before super destroys
     * the view, and the adapter is dropped last.
     */
    override fun onDestroyView() {
        // invalidates callbacks of loads started before this point
        loadGeneration++
        this.mediaTask?.apply {
            sorter.shouldStop = true
            cancel(true)
        }
        this.mediaTask = null
        this.mediaLoadTask?.shouldStop = true
        isRefreshing = false
        isLoadingMedia = false
        if (view != null && this::mediaGrid.isInitialized) {
            val gridView = this.mediaGrid
            if (savedLayoutState == null) {
                val layoutManager = gridView.layoutManager
                if (layoutManager != null) {
                    val state = layoutManager.onSaveInstanceState()
                    state?.let { savedLayoutState = state }
                }
            }
            val ll =
                this.folderListLayout
            savedFolderOpen = ll != null && ll.visibility == 0
        }
        try {
            this.progressDialog?.dismissDialog()
            this.progressDialog = null
        } catch (t: Throwable) {
        }
        super.onDestroyView()
        mediaAdapter = null
    }

    /**
     * The generation is captured before any work and passed to the result handler, so a result
     * arriving after the view changes is ignored. If the activity is finishing, the new task is
     * stored but never executed.
     */
    fun startMediaTask() {
        val expectedGeneration = loadGeneration
        if (isAdded && view != null) {
            mediaTask?.apply {
                sorter.shouldStop = true
                cancel(true)
            }
            val appCtx = ctx.applicationContext
            val dirName = dirName
            // An empty dirName turns the scan into an all-files scan.
            val isAllFiles = TextUtils.isEmpty(dirName)
            val responseHandler = FolderDialog4(this, expectedGeneration, 1.toByte())
            mediaTask =
                FileListLoader(appCtx, dirName, false, isAllFiles, true, true, responseHandler)
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                val task = mediaTask
                if (task != null) {
                    task.execute(*arrayOfNulls<Void>(0))
                }
            }
        }
    }

    /**
     * Created lazily by loadGuide and stopped, but not nulled, by onDestroyView.
     */
    var mediaLoadTask: DirectoryLoader? = null
    var isLoadingMedia = false
    @Volatile
    @JvmField
    var loadGeneration = 0

    /**
     * Example: the first call after onCreateView reads the cache and sets hasStartedLoad; a second
     * call made while isRefreshing is still true returns at once; after onMediaLoaded clears it,
     * the next call runs startMediaTask.
     */
    fun startGetMedia() {
        val localGeneration = loadGeneration
        if (isRefreshing) {
            return
        }
        isRefreshing = true
        if (hasStartedLoad) {
            DebugLog.log("MediaPickerFragment-startGetMedia-startAsyncTask")
            startMediaTask()
        } else {
            DebugLog.log("MediaPickerFragment-startGetMedia-getCachedMedia")
            MediaUtils2.getCachedMedia(ctx, this.dirName, FolderDialog4(localGeneration, this))
        }
        hasStartedLoad = true
    }

    /**
     * Drops results from an older generation. Otherwise it stores the new list, counts media kinds
     * and posts a refresh task to the UI thread. A full reload also writes items lacking dateTaken
     * through the DAO.
     */
    fun onMediaLoaded(expectedGen: Int, newItems: ArrayList<Any>, isLoadMore: Boolean) {
        if (expectedGen != loadGeneration) return
        isRefreshing = false
        val totalCount = Ref.IntRef()
        val skipCount = Ref.IntRef()
        // Example: a full reload from 8 items to 10 gives totalCount 8 and skipCount 10, while a
        // load-more of 10 gives totalCount 10 and skipCount 0.
        if (isLoadMore) {
            totalCount.element = newItems.size
        } else {
            totalCount.element = mediaItems.size
            skipCount.element = newItems.size
        }
        mediaItems = newItems
        val videoCount = Ref.IntRef()
        val photoCount = Ref.IntRef()
        // GIFs go to photoCount. Example: 10 items with 3 videos and 2 GIFs give imageCount 10 - 3
        // - 2 = 5; entries that are not MediaItem2 also land in imageCount.
        for (listItem in newItems) {
            if (listItem is MediaItem2 && listItem.isVideo()) {
                videoCount.element++
            } else if ((listItem as? MediaItem2)?.isGif() == true) {
                photoCount.element++
            }
        }
        val imageCount = newItems.size - videoCount.element - photoCount.element
        if (isAttached()) {
            if (!isLoadMore) {
                val r7 = MediaRefreshTask(
                    this,
                    imageCount,
                    videoCount,
                    photoCount,
                    newItems,
                    isLoadMore,
                    totalCount,
                    skipCount
                )
                // The UI task carries the generation again, so it can still be dropped if the view
                // changes before it runs.
                ThreadUtils.runOnUiThread(DispatchRunnable3(this, expectedGen, r7, 10.toByte()))
                val list2 = ArrayList<MediaItem2>()
                for (item in mediaItems) {
                    if (item is MediaItem2) {
                        list2.add(item)
                    }
                }
                // Only items with a dateTaken of 0 are passed to the DAO; a failing update is
                // ignored and does not block the refresh.
                val list4 = ArrayList<MediaItem2>()
                list2.forEach {
                    if (it.dateTaken == 0L) {
                        list4.add(it)
                    }
                }
                try {
                    MediaUtils2.getMediaDao(ctx).updateAll(list4)
                } catch (e: Exception) {
                }
            } else {
                val r72 = LoadMoreRefreshTask(this, imageCount, videoCount, photoCount, newItems, isLoadMore)
                ThreadUtils.runOnUiThread(DispatchRunnable3(this, expectedGen, r72, 10.toByte()))
            }

            // The summary path is the first item's path, or emptyString when the list is empty.
            val folderPath = if (mediaItems.isEmpty()) emptyString else (mediaItems[0] as MediaItem2).path
            currentFolder = AdRequestConfig2(
                null, "all_files", folderPath, ctx.getString(2131886140),
                0, 0L, 0L, 0L, 0, 0, "", false
            )
            currentFolder!!.videoCount = videoCount.element
            currentFolder!!.imageCount = imageCount
            currentFolder!!.photoCount = photoCount.element
        }
    }

    /**
     * A positive count shows the hide button, darkens the status bar and refreshes the button's
     * list; zero hides it and restores the primary colour.
     */
    fun updateSelectCount(i: Int) {
        with(Preconditions4) { hideFileListButton.setViewVisible(i > 0) }
        updateStatusBarColor(if (i > 0) R.color.black_222638 else R.color.primary_color)
        if (i > 0) {
            hideFileListButton.updateList()
        }
    }

    /**
     * Acts only on a successful result from the viewer. A hide started inside the viewer triggers
     * a full reload; otherwise only the checkbox, count and grid are redrawn to show selection
     * changes made there.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i == pickRequestCode && i2 == -1) {
            if (intent?.getBooleanExtra("start_hide_by_detail", false) == true) {
                reloadMedia()
                return
            }

            if (selectAllView != null && getMediaAdapter() != null) {
                DisplayHelper.setCheckboxDrawable(selectAllView, getMediaAdapter()?.areAllSelected() ?: false)
                updateSelectCount(if (getMediaAdapter() != null) PreviewDialogs.pendingAlbums.size else 0)
                getMediaAdapter()?.notifyDataSetChanged()
            }
        }
        super.onActivityResult(i, i2, intent)
    }

    /**
     * Restores picker state before onCreateView reads it, falling back to the all-files string and
     * path when there is no bundle.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.pickerAlbumName =
            bundle?.getString("picker_album_name") ?: getString(2131886140)
        this.pickerAlbumPath = bundle?.getString("picker_album_path") ?: "all_files"
        this.savedLayoutState = bundle?.getParcelable("picker_grid")
        this.savedFolderOpen = bundle?.getBoolean("picker_folder_open") ?: false
    }

    /**
     * Runs on every resume: it may pop two back-stack entries, makes this fragment the host
     * activity's current fragment and re-syncs the hide button with pendingAlbums. Reading the
     * selection failing ends the method early.
     */
    override fun onResume() {
        super.onResume()
        if (isFolderOpen && this.isLoading && activity != null && requireActivity().supportFragmentManager != null && !requireActivity().supportFragmentManager.isStateSaved) {
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.popBackStack()
        }
        Analytics.logEvent("vault_home", "vault_hide_show2")
        val activity = activity
        if (activity is PrivateFolderActivity) {
            activity.currentFragment = this
        }
        val empty: Boolean
        try {
            val c7 = PreviewDialogs.pendingAlbums
            empty = c7.isEmpty()
        } catch (exception2: Exception) {
            return
        }
        try {
            if (!empty) {
                hideFileListButton.visibility = 0
                hideFileListButton.showPreview("", null)
            } else {
                hideFileListButton.visibility = 8
            }
            // Cleared again so a stored preview path is never reused on a later view creation.
            VaultPreferences.getInstance().writePref(requireContext(), "picker_last_preview_path", "", false)
        } catch (exception3: Exception) {
        }
    }

    /**
     * A pending savedLayoutState wins over the live grid state, so a state not yet restored is not
     * replaced by that of an empty grid. Folder-list visibility comes from the view when it
     * exists, else from savedFolderOpen.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putString("picker_album_name", pickerAlbumName)
        bundle.putString("picker_album_path", pickerAlbumPath)
        var stateToSave = savedLayoutState
        if (stateToSave == null && view != null && this::mediaGrid.isInitialized) {
            stateToSave = mediaGrid.layoutManager?.onSaveInstanceState()
        }
        bundle.putParcelable("picker_grid", stateToSave)
        val folderOpen = if (view != null) {
            val ll = folderListLayout
            ll != null && ll.getVisibility() == View.VISIBLE
        } else {
            savedFolderOpen
        }
        bundle.putBoolean("picker_folder_open", folderOpen)
        super.onSaveInstanceState(bundle)
    }

    @JvmField
    var cacheKey: AdLoader2? = null
    @JvmField
    val selectedPaths = ArrayList<Any>()

    /**
     * Recomputes the span count from the grid's width and applies it only when span or width
     * changed. Example: after updateGridDecoration resets both to -1, the first call always
     * applies; a later call with the same width and span does nothing.
     */
    fun updateGridLayout() {
        val starVar = mediaGrid.layoutManager as? MyGridLayoutManager
        if (starVar != null) {
            val ctx2 = context
            if (ctx2 != null) {
                val w = mediaGrid.width
                val q = AppContextProvider.computeGrid(ctx2, w, true)
                val span = q.value
                if (span != this.lastSpan || w != this.lastGridWidth) {
                    this.lastSpan = span
                    this.lastGridWidth = w
                    val top =
                        mediaGrid.paddingTop
                    mediaGrid.setPadding(0, top, 0, mediaGrid.paddingBottom)
                    starVar.spanCount = span
                    gridSpacingDecoration?.update(span, q.low)
                    mediaGrid.invalidateItemDecorations()
                    getMediaAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Does nothing when detached or without a folder. The list is sent to MultiAdHolder keyed by
     * the folder's name, and the Holder callback receives the flag, folder and list.
     */
    fun loadFolderPreviews(list: List<Any>, ik: FileGroup?, z: Boolean) {
        if (!isAttached() || ik == null) {
            return
        }
        list.size
        sharedPrefsTask = MultiAdHolder(7.toByte()).also {
            it.load(
                hashMapOf(Pair(ik.name, list)), Holder(
                    this,
                    z,
                    ik,
                    list
                )
            )
        }
    }

    /**
     * Stale generations are ignored. The DirectoryLoader is created once and isLoadingMedia
     * prevents a second cached-directory request while one is in flight.
     */
    fun loadGuide(gen: Int) {
        if (gen != loadGeneration) return
        if (this.mediaLoadTask == null) {
            this.mediaLoadTask = DirectoryLoader(ctx.applicationContext)
        }
        if (!this.isLoadingMedia) {
            this.isLoadingMedia = true
            MediaUtils2.getCachedDirectories(
                ctx,
                15,
                FolderDialog4(this, gen, 2.toByte())
            )
        }
    }

    /**
     * Folder-preview mode, with an initial folder and the action-bar layout, sends the current
     * pending albums to loadFolderPreviews. Every other case reloads on the IO executor using
     * albumName.
     */
    fun reloadMedia() {
        if (initialFolder != null && viewMode < 1) {
            loadFolderPreviews(PreviewDialogs.pendingAlbums.toList(), initialFolder, !isNewFolderFlag)
            return
        }
        val name = albumName
        val callback = MediaReloadCallback(this, 4.toByte())
        AppExecutors.io.execute(BackgroundTask(name, callback, 19.toByte()))
    }

    /**
     * In picker or new-style mode the counts are ignored and only a gone in-layout bar is made
     * visible again. Otherwise the counts are formatted into the support action bar subtitle.
     */
    fun updateActionBarTitle(i: Int, i2: Int, i3: Int) {
        if (this.viewMode >= 1 || VaultPreferences.getInstance().isNewStyle(context)) {
            val relativeLayout = actionBarLayout
            if (relativeLayout != null && relativeLayout.visibility == 8) {
                actionBarLayout?.visibility = View.VISIBLE
                return
            }
            return
        }
        try {
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            val str: CharSequence = DensityUtils.formatItemCount(activity, i, i2, i3)
            val activity = activity
            if (activity is AppCompatActivity) {
                val supportActionBar = activity.supportActionBar
                if (supportActionBar != null) supportActionBar.setSubtitle(
                    CommonUtils.applyTitleSizeSpan(
                        activity,
                        DensityUtils.createFontSpan(
                            R.font.lato_bold,
                            R.dimen.sp_12,
                            activity,
                            str.toString()
                        ),
                        R.dimen.sp_12,
                        R.dimen.sp_9
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps entries with a non-empty path and, among entries sharing the same
     * UrlUtils.canonicalLower key, only the first. The result is sorted, reordered against the
     * previous selectedPaths, and then replaces it. Any exception, including a failed cast, leaves
     * selectedPaths untouched if it happens before clear.
     */
    fun filterAndSave(list: ArrayList<Any>) {
        try {
            val arrayList2 =
                list.clone() as ArrayList<AdRequestConfig2>
            val qualifiedList = ArrayList<AdRequestConfig2>()
            for (next in arrayList2) {
                val path = next.path
                if (path != null && path.isNotEmpty()) {
                    qualifiedList.add(next)
                }
            }
            val tempSet = HashSet<String?>()
            val finalList = ArrayList<AdRequestConfig2>()
            for (adRequestConfig2 in qualifiedList) {
                if (tempSet.add(UrlUtils.canonicalLower(adRequestConfig2.path))) {
                    finalList.add(adRequestConfig2)
                }
            }
            val filteredList =
                ArrayList<Any?>(finalList)
            var newTargetList = MediaUtils2.sortFolders(ctx, filteredList)
            MediaUtils2.resetSortOrder(ctx, newTargetList, selectedPaths, emptyString)
            val arrayList4 = newTargetList.clone() as ArrayList<Any>
            selectedPaths.clear()
            selectedPaths.addAll(arrayList4)
        } catch (exception: Exception) {
        }
    }

    /**
     * Returns early without a view. Otherwise it forces a vertical grid and a full-width,
     * wrap-height refresh layout, then picks large-screen or phone spacing.
     */
    fun updateGridDecoration() {
        val context = context
        if (context == null || view == null) return
        val gr = mediaGrid.layoutManager as MyGridLayoutManager
        val layoutParams2 =
            mediaGrid.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.topMargin = 0
        layoutParams2.bottomMargin = 0
        gr.setOrientation(1)
        refreshLayout.layoutParams =
            LinearLayout.LayoutParams(-1, -2)
        // Large screens replace any previous spacing decoration and reset lastSpan and
        // lastGridWidth so updateGridLayout applies the span at once. Later width changes reach
        // updateGridLayout through the layout change listener.
        if (AppContextProvider.isLargeScreen(context)) {
            mediaGrid.setClipToPadding(false)
            gridSpacingDecoration?.let { mediaGrid.removeItemDecoration(it) }
            val r1 = GridSpacingDecoration(gr.spanCount)
            gridSpacingDecoration = r1
            mediaGrid.addItemDecoration(r1)
            lastSpan = -1
            lastGridWidth = -1
            updateGridLayout()
            mediaGrid.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 11.toByte()))
            return
        } else {
            // Phones use a fixed three columns. The spacing decoration is added only when none
            // exists, so repeated calls do not stack spacing.
            gr.spanCount = 3
            if (mediaGrid.itemDecorationCount <= 0 && gr.spanCount > 1) {
                val res = activity?.resources
                if (res != null) {
                    mediaGrid.addItemDecoration(
                        GridSpacingDecoration(
                            res.getDimensionPixelSize(R.dimen.cm_dp_4),
                            gr.spanCount,
                            1.toByte()
                        )
                    )
                    return
                }
            }
            return
        }
    }

    /**
     * Builds the adapter on first call; later calls refresh its items only when z is true. The
     * filter key, title, selection UI and any pending scroll state are reapplied every time.
     */
    fun bindMediaAdapter(z: Boolean) {
        if (isAdded && view != null) {
            // An empty favorites or recycle bin list with a positive "filter_media" value, default
            // 63, leaves the grid unbound; favorites also schedules a follow-up task.
            if (mediaItems.size <= 0 && MediaUtils2.getPrefs(ctx)
                    .getInt2("filter_media", 63) > 0 && (dirName == "favorites" || dirName == "recycle_bin")
            ) {
                if (dirName == "favorites") {
                    TaskRunner.execute(MediaListUpdater(this, 2.toByte()))
                }
                return
            }
            val currentAdapter = mediaAdapter
            if (currentAdapter == null) {
                if (activity != null) {
                    var arrayList: ArrayList<Any>? = null
                    val activity = activity!!
                    // The first adapter gets a copy of mediaItems or a filtered list. The z branch
                    // below gives it mediaItems itself when unfiltered, so the adapter and this
                    // fragment then share one list object.
                    if (pickerAlbumPath == "all_files") {
                        arrayList = mediaItems.clone() as ArrayList<Any>
                    } else {
                        val itemData = ArrayList<Any>()
                        for (item in mediaItems) {
                            if (item is MediaItem2 && item.parentPath == pickerAlbumPath) {
                                itemData.add(item)
                            }
                        }
                        arrayList = ArrayList(itemData)
                    }
                    val mediaAdapter = VideoGridAdapter()
                    mediaAdapter.selectionMode = 0
                    mediaAdapter.filterKey = ""
                    mediaAdapter.requestManager = getActivity()
                    mediaAdapter.items = arrayList
                    mediaAdapter.selectionListener = MultiActionListener(this, 7.toByte())
                    mediaAdapter.imageLoader = com.bumptech.glide.Glide.with(activity)
                    mediaAdapter.setHasStableIds(true)
                    this.mediaAdapter = mediaAdapter
                    DisplayHelper.disableItemAnimations(this.mediaGrid)
                    this.mediaGrid.adapter = this.mediaAdapter
                    this.activity?.invalidateOptionsMenu()
                }
                // In picker or new-style mode the adapter's selectionMode is set to the item
                // count, even when an adapter already existed.
                if (this.viewMode > 0 || VaultPreferences.getInstance().isNewStyle(context)) {
                    mediaAdapter?.selectionMode = mediaItems.size
                }
                updateGridDecoration()
            } else if (z) {
                currentAdapter.apply {
                    items = if (pickerAlbumPath == "all_files") {
                        mediaItems
                    } else {
                        val itemData = ArrayList<Any>()
                        for (item in mediaItems) {
                            if (item is MediaItem2 && item.parentPath == pickerAlbumPath) {
                                itemData.add(item)
                            }
                        }
                        ArrayList(itemData)
                    }
                    notifyDataSetChangedSafely()
                }
            }
            mediaAdapter?.filterKey = pickerAlbumPath
            folderTitleView?.text = pickerAlbumName
            mediaAdapter?.let {
                updateSelectCount(PreviewDialogs.pendingAlbums.size)
                DisplayHelper.setCheckboxDrawable(selectAllView, it.areAllSelected())
            }
            // Pending scroll state is restored once and then cleared, so later rebinds keep the
            // user's position.
            if (savedLayoutState != null) {
                mediaGrid.layoutManager?.onRestoreInstanceState(savedLayoutState)
                savedLayoutState = null
            }
            selectAllView?.visibility = if (mediaItems.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Back closes the folder list first, then the guide overlay, and reports the press as
     * consumed; otherwise it returns false so the host handles it.
     */
    override fun onBackPressed(): Boolean {
        try {
            if (folderListLayout != null && folderListLayout!!.getVisibility() == View.VISIBLE) {
                toggleFolderList()
                return true
            } else if (folderGuideLayout != null && folderGuideLayout!!.getVisibility() == View.VISIBLE) {
                hollowMaskView?.dismiss()
                folderGuideLayout?.visibility = View.GONE
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Select-all is hidden while the folder list is open, and the title arrow's selected state
     * mirrors the list's final visibility.
     */
    fun toggleFolderList() {
        if (folderListLayout != null && folderListLayout!!.getVisibility() == View.VISIBLE) {
            folderListLayout?.visibility = View.GONE
            selectAllView?.visibility = View.VISIBLE
        } else {
            DebugLog.trace()
            folderAdapter?.notifyDataSetChanged()
            selectAllView?.visibility = View.GONE
            folderListLayout?.visibility = View.VISIBLE
        }
        titleArrowView?.let { it.isSelected = folderListLayout?.getVisibility() == View.VISIBLE }
    }

    var titleArrowView: ImageView? = null
    @JvmField
    var hollowMaskView: HollowMaskView? = null

    /**
     * Passes data both through extras and through static fields on ViewPagerActivity. It resets
     * pendingPosition and sets pickerMedia to a new list holding the adapter's current items. The
     * result comes back to onActivityResult under pickRequestCode.
     */
    fun openViewer(jb: MediaItem2) {
        ViewPagerActivity.pendingPosition = -1
        val intent = Intent(activity, ViewPagerActivity::class.java)
        if (TextUtils.equals(pickerAlbumName, getString(2131886140))) {
            intent.putExtra("show_all", true)
        } else {
            intent.putExtra("show_all", false)
        }
        // Position and count are only sent in picker mode; indexOf yields -1 for an item not in
        // the adapter's list.
        if (viewMode > 0) {
            val index = mediaAdapter?.items?.indexOf(jb)
            intent.putExtra("position", index)
            intent.putExtra("count", mediaAdapter?.itemCount)
        }
        val views = ArrayList<Any?>()
        ViewPagerActivity.pickerMedia = views
        mediaAdapter?.items?.let { views.addAll(it) }
        intent.putExtra("path", jb.path)
        intent.putExtra("show_private", false)
        intent.putExtra("private_folder_name", pickerAlbumName)
        intent.putExtra("select_enter_detail", true)
        intent.putExtra("select_input_enter_detail", true)
        startActivityForResult(intent, pickRequestCode, null)
    }

    /**
     * Takes a colour resource. The status bar is painted whenever an activity is attached. On API
     * 35 and above, the navigation bar background view is also painted unless button navigation is
     * active and ConfigUtils does not ask for the bar.
     */
    fun updateStatusBarColor(i: Int) {
        val color: Int
        val activity = activity
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= 35) {
                if (!AppLockManager.getInstance(activity).hasButtonNavigation(activity) || ConfigUtils.shouldShowNavBar(
                        activity
                    )
                ) {
                    val context = context
                    if (context != null) {
                        color = context.getColor(i)
                        val viewById = this.activity?.findViewById<View>(R.id.navigation_bar_background_view)
                        viewById?.setBackgroundColor(color)
                    }
                }
            }
            AppUtils.setStatusBarColor(activity, activity.getColor(i))
        }
    }
}
