/*
 * Shows a grid of themes: onViewCreated builds a header entry plus four built-in themes, gives
 * them to a ThemeItemAdapter and installs a GridLayoutManager. The column count is 2 on phones,
 * and on tablets it is computed from the list width, a choice repeated by updateSpanCount. Two
 * main-thread event-bus handlers keep the adapter current: one rebinds every row and the other
 * inserts a new theme at position 2 in both the local list and the adapter's items. onDestroyView
 * drops the listener, adapter and view references so the next onViewCreated starts fresh.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadListActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeListFragment : BaseFragment2() {
    var adapter: ThemeItemAdapter? = null
    var rootView: View? = null
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Column count used whenever the device is not a tablet or no context is available.
     */
    val defaultSpanCount: Byte = 2
    /**
     * Backing list rebuilt on each onViewCreated; it outlives the view because the fragment
     * instance survives onDestroyView.
     */
    val themes = ArrayList<ThemeInfo>()
    val layoutChangeListener = LayoutChangeDispatcher(this, 4)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(retryState: RetryState) {
        val owner = getActivity()
        val ctx = if (owner is ThemeDownloadListActivity) owner else null
        // Goes ahead when the host is some other activity, or when it is a
        // ThemeDownloadListActivity that is still alive.
        if (ctx == null || ctx.isAlive()) {
            val itemAdapter = adapter
            if (itemAdapter != null) {
                // Rebinds every existing row without changing the list contents.
                itemAdapter.notifyItemRangeChanged(0, itemAdapter.items.size)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_theme_list, viewGroup, false)
        recyclerView = rootView?.findViewById<RecyclerView?>(R.id.rv_theme_list)
        return rootView
    }

    override fun onDestroyView() {
        // Removes the listener before the reference is cleared; afterwards it could no longer be
        // reached to detach it.
        recyclerView?.removeOnLayoutChangeListener(layoutChangeListener)
        recyclerView?.adapter = null
        recyclerView = null
        rootView = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this clear, a recreated view would append a second header and second copies of
        // the four themes.
        themes.clear()

        val header = ThemeInfo().apply {
            this.header = true
            title = text("", "")
        }
        themes.add(header)

        val theme0 = ThemeInfo().apply {
            theme = true
            subtitle = ""
            title = text("", "")
            backgroundRes = R.drawable.bg_theme_1
            description = text("", "")
        }
        themes.add(theme0)

        val theme1 = ThemeInfo().apply {
            theme = true
            subtitle = ""
            title = text("", "")
            description = text("", "")
            backgroundRes = R.drawable.bg_theme_2
        }
        themes.add(theme1)

        val theme2 = ThemeInfo().apply {
            theme = true
            subtitle = ""
            title = text("", "")
            description = text("", "")
            backgroundRes = R.drawable.bg_theme_3
        }
        themes.add(theme2)

        val theme3 = ThemeInfo().apply {
            theme = true
            subtitle = ""
            title = text("", "")
            description = text("", "")
            backgroundRes = R.drawable.bg_theme_4
        }
        themes.add(theme3)

        ThreadUtils.getExecutor(-1).execute(ThemeTask(this, 0))

        val ctx = getContext()
        if (ctx != null) {
            val clickHandler = MultiActionLambda(this, 2)
            val itemAdapter = ThemeItemAdapter(ctx, clickHandler, 0)
            adapter = itemAdapter
            itemAdapter.replaceItems(themes)
            recyclerView?.adapter = itemAdapter

            val recycler = recyclerView
            if (recycler != null) {
                val context = getContext()
                // Before the first layout pass the RecyclerView is usually not measured yet, so
                // this may pass a width of 0.
                val spanCount = if (context != null && AppContextProvider.isTablet(context)) {
                    AppContextProvider.computeGrid(
                        context,
                        recyclerView?.width ?: 0,
                        false
                    ).value
                } else {
                    defaultSpanCount.toInt()
                }
                recycler.layoutManager = GridLayoutManager(ctx, spanCount)
            }

            // Registered only after the layout manager exists, so later layout changes see a
            // GridLayoutManager.
            recyclerView?.addOnLayoutChangeListener(layoutChangeListener)
            DisplayHelper.disableItemAnimations(recyclerView)
        }
    }

    fun updateSpanCount() {
        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            // Tablets get a span count fitted to the list width
            val context = getContext()
            val spanCount = if (context != null && AppContextProvider.isTablet(context)) {
                AppContextProvider.computeGrid(
                    context,
                    recyclerView?.width ?: 0,
                    false
                ).value
            } else {
                defaultSpanCount.toInt()
            }
            if (layoutManager.spanCount != spanCount) {
                layoutManager.setSpanCount(spanCount)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posting runs ThemeTask(this, 1) from a later main-thread message instead of inside this
        // callback.
        recyclerView?.post(ThemeTask(this, 1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(update: ThemeEvent?) {
        val theme = update?.theme
        if (theme != null) {
            val host = getActivity()
            val calling = if (host is ThemeDownloadListActivity) host else null
            if (calling == null || calling.isAlive()) {
                // Index 2 places the theme after the header and the first built-in theme. add(2)
                // needs at least two entries already present, which onViewCreated provides. For
                // example, a list of 5 grows to 6 and the new theme becomes the third entry.
                themes.add(2, theme)
                val itemAdapter = adapter
                if (itemAdapter != null) {
                    val list = itemAdapter.items
                    list.add(2, theme)
                    itemAdapter.notifyItemInserted(2)
                    // Rows from the insertion point onward have moved down by one, so they are
                    // rebound.
                    itemAdapter.notifyItemRangeChanged(2, list.size)
                }
            }
        }
    }
}
