package applock.lockapps.fingerprint.password.locker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import applock.lockapps.fingerprint.password.locker.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.CacheFileGroup
import unnamed.CleanItem
import unnamed.JourneyCleanViewModel
import unnamed.JunkCleanBinding
import unnamed.JunkCleanCallback
import unnamed.JunkCleanJob
import unnamed.JunkItem2
import unnamed.ObjectPool
import unnamed.LayoutChangeDispatcher
import unnamed.ViewClickHandler

/**
 * Junk clean: cleans the junk checked on the scan screen (the groups in [ObjectPool.instances], by
 * [JunkCleanJob]) while the size cleaned so far counts up, then lets the cleaning icon fly to the
 * result ([JunkCleanTask]) and shows how many items were cleaned.
 */
class JunkCleanActivity : BaseActivity() {
    lateinit var binding: JunkCleanBinding
    lateinit var viewModel: JourneyCleanViewModel

    /** Group descriptions already reported while cleaning. */
    @JvmField val reportedItems = HashMap<String, String>()
    @JvmField var adLoaded = false
    /** The cleaning is done. */
    @JvmField var scanFinished = false
    @JvmField var scanCancelled = false
    @JvmField var scanStartTime = 0L
    @JvmField var scanEndTime = 0L
    /** The icon has reached the result. */
    @JvmField var animationDone = false
    /** Size of the junk checked for cleaning. */
    @JvmField var totalSize = 0L
    /** Size shown on top of what this run cleaned. */
    @JvmField var baseSize = 0L
    @JvmField var cleanedSize = 0L
    @JvmField var cleanedCount = 0
    @JvmField var source: String? = null
    /** The checked entries handed to the cleaning. */
    private val checkedItems = ArrayList<JunkItem2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JunkCleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        source = intent.getStringExtra(EXTRA_SOURCE)
        baseSize = intent.getLongExtra(EXTRA_BASE_SIZE, 0L)
        totalSize = intent.getLongExtra(EXTRA_SELECTED_SIZE, 0L)

        binding.tvFinish.setOnClickListener(ViewClickHandler(this, 6.toByte()))
        binding.rootLayout.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 10.toByte()))
        binding.clCleanResults.visibility = View.GONE
        binding.cleanFinishLayout.visibility = View.GONE
        // The icon the cleaning icon flies to at the end; the fly-over copies its drawable.
        binding.targetIcon.setImageResource(R.drawable.shape_clean_complete)
        binding.sourceIcon.playAnimation()

        viewModel = ViewModelProvider(this)[JourneyCleanViewModel::class.java]
        viewModel.cleaningText.observe(this) { binding.tvCurrentProcess.text = it }
        viewModel.cleanedSize.observe(this) {
            cleanedSize = it
            JunkCleanCallback(this, 2.toByte()).invoke(it)
        }
        viewModel.cleanFinished.observe(this) { onCleanFinished() }

        scanStartTime = System.currentTimeMillis()
        val groups = ArrayList(ObjectPool.instances.filterIsInstance<CleanItem>())
        for (group in groups) {
            for (item in group.items) {
                if (item is CacheFileGroup) {
                    item.items.filterTo(checkedItems) { it.selected }
                } else if (item.checkState == 1) {
                    checkedItems.add(item)
                }
            }
        }
        val cleaning = JunkCleanJob(groups, viewModel, 0, this)
        lifecycleScope.launch(Dispatchers.IO) { cleaning.invoke(this) }
    }

    /** The cleaning is done: counts what is gone and lets the icon fly to the result. */
    private fun onCleanFinished() {
        cleanedCount = checkedItems.count { !File(it.path).exists() }
        scanEndTime = System.currentTimeMillis()
        JunkCleanCallback(this, 0.toByte()).invoke(true)
    }

    /** Puts the result area below the header, clear of the status bar. */
    fun updateLayout() {
        val params = binding.clCleanResults.layoutParams as ConstraintLayout.LayoutParams
        val before = intArrayOf(params.height, params.topToTop, params.topToBottom, params.topMargin, params.bottomMargin)
        JunkCleanCallback(this, 3.toByte()).invoke(params)
        val after = intArrayOf(params.height, params.topToTop, params.topToBottom, params.topMargin, params.bottomMargin)
        // Only a change is applied, since applying runs this again on the next layout.
        if (!before.contentEquals(after)) {
            binding.clCleanResults.layoutParams = params
        }
    }

    /** Shows the result once the icon has arrived. */
    fun showResult() {
        if (!animationDone || isFinishing || isDestroyed) {
            return
        }
        binding.sourceIcon.visibility = View.GONE
        binding.clCleanResults.visibility = View.VISIBLE
        binding.cleanFinishLayout.visibility = View.VISIBLE
        binding.tvCleanCount.text = getString(R.string.junk_cleaned_count, cleanedCount.toString())
        binding.sizeText.text = Formatter.formatFileSize(this, cleanedSize + baseSize)
        binding.tvSizeUnitDo.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (!scanFinished) {
            scanCancelled = true
        }
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_SOURCE = "junk_clean_source"
        private const val EXTRA_BASE_SIZE = "junk_clean_base_size"
        private const val EXTRA_SELECTED_SIZE = "junk_clean_selected_size"

        /** Starts the screen; the junk and total sizes of the scan are not needed here. */
        @JvmStatic
        fun start(
            activity: Activity,
            source: String?,
            baseSize: Long,
            junkSize: Long,
            allSelected: Boolean,
            selectedSize: Long,
            totalSize: Long
        ) {
            val intent = Intent(activity, JunkCleanActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_BASE_SIZE, baseSize)
            intent.putExtra(EXTRA_SELECTED_SIZE, selectedSize)
            activity.startActivity(intent)
        }
    }
}
