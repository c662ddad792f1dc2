/*
 * One tab of an in-app browser that pairs a WebView with a native home panel (search box, grid of
 * shortcut tiles and an ad container) and shows one or the other depending on the URL.
 * inflateBinding builds the ProgressOverlay binding that every other method reads through nullable
 * binding calls. setupWebView sets up the WebView from the fragment arguments (incognito flag,
 * start URL or saved bundle) and fills the tile grid from a remote config string. loadUrl,
 * handlePageChanged and the lifecycle callbacks keep the progress bar, page and home panel
 * visibility in step with the URL. They also post URL and search events to a
 * PrivacyBrowserViewModel scoped to the host activity.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel

/**
 * Binding type is ProgressOverlay, which holds the root layout, the native home binding, the
 * progress bar and the WebView.
 */
class BrowserFragment : BaseBindingFragment<ProgressOverlay, PrivacyBrowserViewModel>() {

    @JvmField
    var isLoading = false
    /**
     * True only between onResume and onPause; handlePageChanged publishes the URL and raises the
     * search event only while it is set.
     */
    var isPageResumed = false
    /**
     * Holds the last icon given to cacheFavicon, including null.
     */
    @JvmField
    val faviconHolder = TabTitleInfo()
    /**
     * Read from the "params_is_incognito" argument; it selects the mixed-content, database, cache
     * and form-data settings in setupWebView.
     */
    var isIncognito: Boolean = false

    /**
     * Handler bound to the main looper, so its messages run on the UI thread.
     */
    val mainHandler = MessageRouter(
        this,
        Looper.getMainLooper(),
        20
    )

    // Binds the tab page layout, failing on any missing child view
    override fun inflateBinding(inflater: LayoutInflater): ProgressOverlay? {
        // Inflated with no parent, so the returned root is not attached to any container.
        val view = inflater.inflate(R.layout.browser_fragment_tab_page, null, false)
        // id tracks the top-level view being looked up, so the final failure message names the one
        // that was missing.
        var id = R.id.native_home
        val nativeHomeView = ViewFinder.findChildViewById(R.id.native_home, view)
        if (nativeHomeView != null) {
            // childId does the same job for views inside the native home panel; each missing child
            // fails at once with its own name.
            var childId = R.id.fl_ad
            val adLayout = ViewFinder.findChildViewById(R.id.fl_ad, nativeHomeView) as FrameLayout?
            if (adLayout == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            childId = R.id.native_group
            val nativeGroup = ViewFinder.findChildViewById(R.id.native_group, nativeHomeView) as Group?
            if (nativeGroup == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            childId = R.id.rv_main
            val recyclerView = ViewFinder.findChildViewById(R.id.rv_main, nativeHomeView) as RecyclerView?
            if (recyclerView == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            childId = R.id.tv_search
            val searchView = ViewFinder.findChildViewById(R.id.tv_search, nativeHomeView) as AppCompatTextView?
            if (searchView == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            childId = R.id.tv_title
            val titleView = ViewFinder.findChildViewById(R.id.tv_title, nativeHomeView) as AppCompatTextView?
            if (titleView == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            childId = R.id.view_native_home
            // This view is only checked for presence; it is not stored in NativeHomeBinding.
            if ((ViewFinder.findChildViewById(R.id.view_native_home, nativeHomeView) as ConstraintLayout?) == null) {
                Preconditions3.fail("Missing required view with ID: " + nativeHomeView.resources.getResourceName(childId))
                return null
            }
            // A hard cast: if native_home is not a NestedScrollView this throws instead of
            // reaching the fail path.
            val nestedScroll = nativeHomeView as NestedScrollView
            val nativeHome = NativeHomeBinding(nestedScroll, adLayout, nativeGroup, recyclerView, searchView, titleView)
            id = R.id.progress_bar
            val progressBar = ViewFinder.findChildViewById(R.id.progress_bar, view) as ProgressBar?
            if (progressBar != null) {
                id = R.id.web_view
                val webView = ViewFinder.findChildViewById(R.id.web_view, view) as WebView?
                if (webView != null) {
                    return ProgressOverlay(view as ConstraintLayout, nativeHome, progressBar, webView)
                }
            }
        }
        // Reached when native_home, progress_bar or web_view is missing. For example, a missing
        // progress_bar leaves id set to progress_bar, so the message names that view.
        Preconditions3.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * The owner is the host activity, so every fragment in that activity asking for the same class
     * shares one view model; the !! throws if the fragment is detached.
     */
    override fun createViewModel(viewModelClass: Class<*>): ViewModel {
        return androidx.lifecycle.ViewModelProvider(
            hostActivity!!, ViewModelFactory(
                2
            )
        ).get(
            viewModelClass as Class<ViewModel>
        )
    }

    override fun setupWebView() {
        // The drawing cache is off and the background is transparent, so the view behind the
        // WebView shows through until showLoadingState paints it white.
        binding?.webView?.setDrawingCacheBackgroundColor(0)
        binding?.webView?.isFocusableInTouchMode = true
        binding?.webView?.isFocusable = true
        binding?.webView?.isDrawingCacheEnabled = false
        binding?.webView?.setWillNotCacheDrawing(true)
        binding?.webView?.setBackgroundColor(Color.TRANSPARENT)
        binding?.webView?.isScrollbarFadingEnabled = true
        binding?.webView?.isSaveEnabled = true

        binding?.webView?.setNetworkAvailable(true)
        binding?.webView?.webChromeClient = ChromeClient(this)
        binding?.webView?.webViewClient = MultiWebViewClient(this)

        // The incognito flag must be read before the settings below, since several of them depend
        // on it.
        arguments?.let { isIncognito = it.getBoolean("params_is_incognito", false) }
        val webSettings = binding?.webView?.settings

        webSettings?.mediaPlaybackRequiresUserGesture = true
        // Incognito tabs block insecure subresources on secure pages, while normal tabs use
        // compatibility mode.
        webSettings?.mixedContentMode =
            if (isIncognito) WebSettings.MIXED_CONTENT_NEVER_ALLOW else WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webSettings?.domStorageEnabled = true
        // Incognito turns off the WebView database and the HTTP cache, so nothing is kept between
        // loads.
        webSettings?.databaseEnabled = !isIncognito
        webSettings?.cacheMode = if (isIncognito) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT

        webSettings?.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowContentAccess = true
            allowFileAccess = false
        }
        binding?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)

        // Form data is saved only when the "browser_save_password" preference (default true) is on
        // and the tab is not incognito.
        webSettings?.saveFormData =
            VaultPreferences.getInstance()
                .readBoolean(hostActivity, "browser_save_password", true) && !isIncognito
        webSettings?.setGeolocationEnabled(false)
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding?.webView, true)

        val args = this.arguments
        val url = args?.getString("params_load_url")
        val bundle = args?.getBundle("params_bundle")
        if (args != null) {
            isIncognito = args.getBoolean("params_is_incognito", false)
        }

        // A saved bundle restores its "web_url", or about:blank if there is none; the page views
        // replace the home panel only when that URL is not a home URL.
        if (bundle != null) {
            binding?.webView?.loadUrl(bundle.getString("web_url", "about:blank"))
            if (!BrowserUrlUtils.isHomeUrl(binding?.webView?.url)) {
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.webView?.visibility = View.VISIBLE
                binding?.nativeHome?.nestedScroll?.visibility = View.GONE
            }
        } else {
            // Without a bundle, a non-blank start URL is kept in the WebView tag while about:blank
            // is loaded. A non-home URL still switches the tab to page mode straight away.
            if (!TextUtils.isEmpty(url?.trim())) {
                binding?.webView?.tag = url
                if (!BrowserUrlUtils.isHomeUrl(url)) {
                    binding!!.progressBar.visibility = View.VISIBLE
                    binding?.webView?.visibility = View.VISIBLE
                    binding?.nativeHome?.nestedScroll?.visibility = View.GONE
                }
            }
            binding?.webView?.loadUrl("about:blank")
        }

        // Setup RecyclerView
        binding?.nativeHome?.recyclerView?.layoutManager = GridLayoutManager(hostActivity, 4)
        val dp9 = DensityUtils.getDimensionPx(R.dimen.cm_dp_9)
        binding?.nativeHome?.recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                dp9,
                0
            )
        )

        val adapter = GateAdapter(hostActivity!!, TaggedListener(this, 26))
        binding?.nativeHome?.recyclerView?.adapter = adapter

        // Load gate names dynamically from config
        val gateNames = try {
            val configValue = ConfigUtils.getConfigStringOrDefault(
                LockApplication.instance,
                "browser_gate_names",
                "Facebook,Instagram,Vimeo,Google"
            )
            val finalConfig = if (TextUtils.isEmpty(configValue)) {
                "Facebook,Instagram,Vimeo,Google"
            } else {
                configValue
            }
            finalConfig.split(",")
        } catch (e: Exception) {
            listOf("Facebook", "Instagram", "Vimeo", "Google")
        }

        // The order of the tiles is fixed by this if-chain and not by the config order, and
        // unknown names are ignored. For example, a config of "Google,Facebook" gives a Facebook
        // tile and then a Google tile.
        val items = mutableListOf<GateItem>()
        if (gateNames.contains("Facebook")) {
            items.add(GateItem("Facebook", R.drawable.browser_ic_gate_facebook, "https://m.facebook.com/"))
        }
        if (gateNames.contains("Instagram")) {
            items.add(GateItem("Instagram", R.drawable.browser_ic_gate_instagram, "https://www.instagram.com"))
        }
        if (gateNames.contains("Vimeo")) {
            items.add(GateItem("Vimeo", R.drawable.browser_ic_gate_viemo, "https://vimeo.com/watch"))
        }
        if (gateNames.contains("Google")) {
            items.add(GateItem("Google", R.drawable.browser_ic_gate_google, "https://www.google.com/"))
        }
        adapter.setData(items)

        // Applies the margins for the current orientation once at setup; onConfigurationChanged
        // reapplies them later.
        updateMargins()

        binding?.nativeHome?.nestedScroll?.viewTreeObserver?.addOnGlobalLayoutListener(
            LayoutChangeListener2(
                this,
                4
            )
        )

    }

    override fun setupListeners() {
        // Tapping the home panel's search box is handled by ViewClickHandler.
        binding?.nativeHome?.searchView?.setOnClickListener(ViewClickHandler(this, 16))

        // Touches on the page go through BrowserTouchListener, which gets a GestureDetector driven
        // by GestureListener.
        binding?.webView?.setOnTouchListener(
            BrowserTouchListener(
                this, GestureDetector(
                    hostActivity, GestureListener(
                        this
                    )
                )
            )
        )
    }

    fun loadUrl(url: String?) {
        // Locks on the fragment, so this call and any other block synchronized on this fragment
        // never run together.
        synchronized(this) {
            binding?.webView?.loadUrl(url)
            // Only the progress bar is switched here. Page and home panel visibility change later
            // in handlePageChanged.
            val isAboutBlank = BrowserUrlUtils.isHomeUrl(url)
            val b = binding
            if (isAboutBlank) {
                b?.progressBar?.visibility = View.GONE
            } else {
                b?.progressBar?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Paints the WebView white over its transparent default and restarts the progress bar from 0.
     */
    fun showLoadingState() {
        isLoading = true
        binding?.webView?.setBackgroundColor(Color.WHITE)
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.progressBar?.progress = 0
    }

    fun cacheFavicon(title: String?, icon: Bitmap?) {
        // The bitmap is stored even when it is null. The background save happens only when both
        // icon and title are present.
        faviconHolder.bitmap = icon
        // Evaluated before the checks, so this throws when the fragment is detached even if
        // nothing would be saved.
        val context = hostActivity!!
        // The title must parse as a URI with a host. A string with a scheme and host passes, while
        // plain text like "My page" has a null host and is skipped.
        if (icon != null && title != null && Uri.parse(title).host != null) {
            ThreadUtils.getExecutor(
                -8
            ).execute(
                SwitchTaskRunnable(
                    title,
                    context,
                    icon,
                    26
                )
            )
        }
    }

    fun updateBackground() {
        // The radial home background is used only when the home panel is visible and neither the
        // tab list nor the top search field is visible.
        val isHome = binding?.nativeHome?.nestedScroll?.visibility == View.VISIBLE

        // These views belong to the activity, so a missing one is null and counts as not visible.
        val contentLayout = activity?.findViewById<View>(R.id.content_layout)
        val tabList = activity?.findViewById<View>(R.id.tab_list)
        val tvTopSearch = activity?.findViewById<View>(R.id.et_top_search)

        val hasVisibleAppBar =
            (tabList?.visibility == View.VISIBLE) || (tvTopSearch?.visibility == View.VISIBLE)

        if (!isHome || hasVisibleAppBar) {
            contentLayout?.setBackgroundResource(R.color.color_141523)
        } else {
            contentLayout?.setBackgroundResource(R.drawable.browser_bg_home_radial)
        }
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        binding?.webView?.onResume()
        viewModel.loadingData.value = true
        // The 500 ms gap stops repeated search events. For example, resuming 300 ms after the last
        // event raises none and keeps the old timestamp.
        if (BrowserUrlUtils.isHomeUrl(binding?.webView?.url) &&
            SystemClock.uptimeMillis() - viewModel.lastTabSwitchTime >= 500
        ) {
            viewModel.lastTabSwitchTime = SystemClock.uptimeMillis()
            viewModel.searchEvent.value = true
        }
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
        binding?.webView?.onPause()
    }

    override fun onDestroyView() {
        try {
            // Loading empty content and clearing history, then detaching and destroying the
            // WebView, all happen before super; any exception is printed and teardown continues.
            binding?.webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding?.webView?.clearHistory()
            (binding?.webView?.parent as? ViewGroup)?.removeView(binding?.webView)
            binding?.webView?.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        (binding?.nativeHome?.adLayout as? ViewGroup)?.removeAllViews()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMargins()
    }

    /**
     * In landscape, cm_dp_37 is added to both margins. For example, the search box gets cm_dp_20
     * plus cm_dp_37 on each side, and the grid and ad group get cm_dp_11 plus cm_dp_37.
     */
    fun updateMargins() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val extraLand = if (isLandscape) DensityUtils.getDimensionPx(R.dimen.cm_dp_37) else 0

        val dp20 = DensityUtils.getDimensionPx(R.dimen.cm_dp_20) + extraLand
        val dp11 = DensityUtils.getDimensionPx(R.dimen.cm_dp_11) + extraLand

        binding?.nativeHome?.searchView?.let { searchView ->
            val lp = searchView.layoutParams as? ViewGroup.MarginLayoutParams
            // Margins are set only when the params support them. Assigning the params back makes
            // the view lay out again.
            if (lp != null) {
                lp.marginStart = dp20
                lp.marginEnd = dp20
                searchView.layoutParams = lp
            }
        }

        binding?.nativeHome?.recyclerView?.let { recyclerView ->
            val lp = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.marginStart = dp11
                lp.marginEnd = dp11
                recyclerView.layoutParams = lp
            }
        }

        binding?.nativeHome?.nativeGroup?.let { nativeGroup ->
            val lp = nativeGroup.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.marginStart = dp11
                lp.marginEnd = dp11
                nativeGroup.layoutParams = lp
            }
        }
    }

    /**
     * Intent, market, tel and whatsapp links return at once: visibility stays as it is and no URL
     * is published.
     */
    fun handlePageChanged(url: String?, isFinished: Boolean) {
        // Handle third party URLs
        if (!TextUtils.isEmpty(url) && (url!!.startsWith("intent://") || url.startsWith("market://") || url.startsWith(
                "tel:"
            ) || url.startsWith("whatsapp://"))
        ) {
            return
        }

        // An exact match on about:blank; other home URLs take the page branch here.
        if (TextUtils.equals("about:blank", url)) {
            binding?.webView?.visibility = View.GONE
            binding?.webView?.setBackgroundColor(Color.TRANSPARENT)
            binding?.nativeHome?.nestedScroll?.visibility = View.VISIBLE

            // The search event fires only for a resumed tab whose blank page has finished loading,
            // using the same 500 ms gap as onResume.
            if (isPageResumed && isFinished && SystemClock.uptimeMillis() - viewModel.lastTabSwitchTime >= 500) {
                viewModel.lastTabSwitchTime = SystemClock.uptimeMillis()
                viewModel.searchEvent.value = true
            }
        } else {
            binding?.webView?.visibility = View.VISIBLE
            binding?.nativeHome?.nestedScroll?.visibility = View.GONE
        }

        // Only the tab that is on screen writes the current URL, so paused tabs do not overwrite
        // it.
        if (isPageResumed) {
            viewModel.currentUrlData.value = url
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized.
         */
        @JvmField val DEFAULT_MARGIN = DensityUtils.getDimensionPx(R.dimen.cm_dp_10)
    }
}
