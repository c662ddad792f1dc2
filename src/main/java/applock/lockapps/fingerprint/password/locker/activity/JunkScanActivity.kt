package applock.lockapps.fingerprint.password.locker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyApplyStorageDialog
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyNeedFileManagerDialog
import kotlinx.coroutines.Job
import unnamed.ActivityMessageHandler
import unnamed.AdHelper
import unnamed.AppHelper
import unnamed.BaseActivity
import unnamed.BundleUtils
import unnamed.CleanItem
import unnamed.CompositeAdapter
import unnamed.GroupList
import unnamed.JunkListAdapter
import unnamed.JunkScanBinding
import unnamed.JunkScanClickListener
import unnamed.JunkScanResultHandler
import unnamed.JunkScanViewModel
import unnamed.ObjectPool
import unnamed.ScanCleanStatus
import unnamed.StringUtils
import unnamed.TaggedDelegate
import java.util.Locale

/**
 * Junk scan: asks for access to the shared storage, scans it ([JunkScanViewModel], which runs
 * JunkScanner) while showing the size found and the path being looked at, then lists the junk by
 * group with checkboxes. The
 * clean button hands the checked junk to [JunkCleanActivity]. The view model's values reach the
 * screen through [JunkScanResultHandler].
 */
class JunkScanActivity : BaseActivity() {
    lateinit var binding: JunkScanBinding
    lateinit var viewModel: JunkScanViewModel

    @JvmField var handler: Handler? = null
    @JvmField var adapter: JunkListAdapter? = null
    @JvmField var storageDialog: JunkWhyApplyStorageDialog? = null
    @JvmField var whyNeedDialog: JunkWhyNeedFileManagerDialog? = null
    @JvmField var scanStatus: ScanCleanStatus? = null
    /** Ends the scan after the scan timeout. */
    @JvmField var scanJob: Job? = null
    /** The scan result was handed over for the clean screen. */
    @JvmField var scanDone = false
    @JvmField var scanRunning = false
    @JvmField var scanCanceled = false
    @JvmField var scanFinished = false
    /** The result list is shown. */
    @JvmField var scanCompleted = false
    /** The access setting was opened from the dialog that explains why the access is needed. */
    @JvmField var settingsOpened = false
    /** The access setting was opened for the first time. */
    @JvmField var waitingForPermission = false
    @JvmField var totalSize = 0L
    @JvmField var selectedSize = 0L
    @JvmField var scannedSize = 0L
    @JvmField val scannedPaths = ArrayList<String>()
    /** Where the screen was opened from. */
    @JvmField var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JunkScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[JunkScanViewModel::class.java]
        source = intent.getStringExtra(StringUtils.decodeString("", ""))
        permissionRequested = false
        handler = ActivityMessageHandler(this)

        binding.ivLeft.setOnClickListener(JunkScanClickListener(this, 1.toByte()))
        binding.cleanButton.isEnabled = false
        binding.cleanButton.setOnClickListener { startClean() }

        val listAdapter = JunkListAdapter()
        listAdapter.groupList = GroupList(viewModel.groups)
        listAdapter.expandState = JunkScanClickListener(this, 2.toByte())
        listAdapter.changeCallback = { updateCleanSize() }
        listAdapter.payload = Unit
        // The app rows keep it; nothing else is read from it.
        listAdapter.selection = CompositeAdapter.getInstance()
        adapter = listAdapter
        binding.expandListView.layoutManager = LinearLayoutManager(this)
        // Header holders are never recycled: a change animation would leave each old header drawn in the list.
        (binding.expandListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.expandListView.adapter = listAdapter

        viewModel.status.observe(this) { JunkScanResultHandler(this, 1.toByte()).invoke(it) }
        viewModel.currentItem.observe(this) { JunkScanResultHandler(this, 2.toByte()).invoke(it) }
        viewModel.scannedSize.observe(this) { JunkScanResultHandler(this, 3.toByte()).invoke(it) }
        viewModel.totalSize.observe(this) { JunkScanResultHandler(this, 4.toByte()).invoke(it) }
        viewModel.progress.observe(this) { JunkScanResultHandler(this, 5.toByte()).invoke(it) }

        if (AppHelper.hasStorageAccess(this)) {
            startScan()
        } else {
            handler?.sendEmptyMessage(MSG_CHECK_PERMISSION)
        }
    }

    override fun onResume() {
        super.onResume()
        if (waitingForPermission || settingsOpened) {
            val secondTry = settingsOpened
            waitingForPermission = false
            settingsOpened = false
            handler?.removeMessages(MSG_POLL_ACCESS)
            when {
                AppHelper.hasStorageAccess(this) -> startScan()
                secondTry -> finish()
                else -> TaggedDelegate(this, 1.toByte()).showWhyNeedDialog()
            }
        }
    }

    fun startScan() {
        if (scanRunning) {
            return
        }
        scanRunning = true
        scanCanceled = false
        scanFinished = false
        scanDone = false
        scannedPaths.clear()
        ObjectPool.instances.clear()
        binding.clScanning.visibility = View.VISIBLE
        binding.flEmpty.visibility = View.GONE
        viewModel.startScan()
    }

    fun logStep(message: String) {
        Log.d(TAG, message)
    }

    /** Asks for the storage access again, in the app's settings page. */
    fun requestStoragePermission() {
        permissionRequested = true
        waitingForPermission = true
        try {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        } catch (e: Exception) {
            waitingForPermission = false
            finish()
        }
    }

    /** The dialog that explains the access was cancelled. */
    fun onScanCancelled() {
        logStep("access explanation cancelled")
        finish()
    }

    /** Looks at the access again after the explanation dialog was closed. */
    fun refreshScan() {
        if (AppHelper.hasStorageAccess(this)) {
            startScan()
        } else {
            finish()
        }
    }

    /** The scan stopped with an error: shows what was found until then. */
    fun onCleanFinished() {
        scanFinished = true
        handler?.sendEmptyMessage(MSG_SHOW_RESULT)
    }

    fun showResult() {
        scanCompleted = true
        binding.clScanning.visibility = View.GONE
        val groups = viewModel.groups
        if (groups.all { it.items.isEmpty() }) {
            binding.flEmpty.visibility = View.VISIBLE
            binding.expandListView.visibility = View.GONE
            binding.cleanButton.visibility = View.GONE
            binding.btnDoCleanText.visibility = View.GONE
            return
        }
        for (group in groups) {
            if (group.items.isNotEmpty()) {
                group.flags = group.flags or CleanItem.FLAG_EXPANDED
            }
        }
        adapter?.let {
            it.ready = true
            it.notifyDataSetChanged()
        }
        updateCleanSize()
    }

    fun finishScanPage() {
        BundleUtils.junkScanRunning = false
        binding.tvFinished.visibility = View.VISIBLE
        binding.tvScanningDetailTips.visibility = View.GONE
    }

    /** Shows the size of the checked junk on the clean button. */
    fun updateCleanSize() {
        var size = 0L
        for (group in viewModel.groups) {
            group.updateState()
            size += group.selectedSize
        }
        selectedSize = size
        binding.btnDoCleanText.text = getString(R.string.junk_clean_button_size, Formatter.formatFileSize(this, size))
        binding.cleanButton.isEnabled = size > 0L
    }

    private fun startClean() {
        if (!scanCompleted || selectedSize <= 0L) {
            return
        }
        JunkCleanActivity.start(this, source, 0L, scannedSize, selectedSize == totalSize, selectedSize, totalSize)
        finish()
    }

    override fun onBackPressed() {
        if (scanRunning && !scanFinished) {
            scanCanceled = true
            scanJob?.cancel()
            viewModel.stopScan()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        storageDialog?.dismiss()
        whyNeedDialog?.dismiss()
        BundleUtils.junkScanRunning = false
        super.onDestroy()
    }

    companion object {
        const val TAG = "JunkScan"
        /** Polls for the all-files access while its setting is open. */
        const val MSG_POLL_ACCESS = 200
        const val MSG_CHECK_PERMISSION = 201
        const val MSG_SHOW_RESULT = 202

        /** The access was asked for once on this screen. */
        @JvmField var permissionRequested = false

        @JvmStatic
        fun start(activity: Activity, context: Context, locale: Locale?, source: String, time: Long) {
            AdHelper.startJunkScan(activity, context, locale, source, time)
        }

        @JvmStatic
        fun onPermissionGranted(activity: JunkScanActivity) {
            activity.startScan()
        }
    }
}
