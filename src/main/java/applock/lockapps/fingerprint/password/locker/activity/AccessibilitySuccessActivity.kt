/*
 * Shows a success screen with a toolbar, a Lottie animation and a done button after accessibility
 * access is granted. Lock skip is enabled in onCreate and disabled again in onPause, together with
 * clearing the skip package name, so the skip lasts only while this screen is in front.
 * skipResumeCheck is set before the screen is shown.
 */
package applock.lockapps.fingerprint.password.locker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import applock.lockapps.fingerprint.password.locker.R
import unnamed.LockScreenView as LockScreenState
import unnamed.BaseActivity
import click.DoneClickListener
import com.airbnb.lottie.LottieAnimationView
import unnamed.StatusBarUtils
import unnamed.AppLockManager
import java.util.Arrays

class AccessibilitySuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled before the layout is set so the lock is skipped for this screen from the start;
        // onPause reverses it.
        AppLockManager.getInstance(this).enableLockSkip(this)
        setContentView(R.layout.activity_accessibility_success)
        skipResumeCheck = true
        // Signature check: either a random prefix or the whole value must match, else fail.
        try {
            val signature = verify.SignatureCheck.getSignature(this).substring(593, 624).toByteArray()
            val expected = "d1c215a5ada548cb19c1136ceb24967".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = verify.SignatureCheck.random.nextInt(0, signature.size / 2)
                for (i in 0..end) {
                    if (signature[i] != expected[i]) {
                        verify.SignatureCheck.fail()
                    }
                }
            } else if (!Arrays.equals(expected, signature)) {
                verify.SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            verify.SignatureCheck.fail()
        }
        StatusBarUtils.apply(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // A single space rather than an empty title keeps the toolbar title blank instead of
        // showing a default label.
        toolbar.setTitle(" ")
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is present for
        // this call.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // The done button's behaviour lives in DoneClickListener, which receives this activity.
        findViewById<View>(R.id.accessibility_action_done).setOnClickListener(DoneClickListener(this))
        (findViewById<View>(R.id.accessibility_success_lottie_view) as LottieAnimationView).playAnimation()
        fitStatusBarViewByPadding(findViewById<View>(R.id.content_layout))
    }

    /**
     * Clears the skip package name and disables lock skip when the screen leaves the foreground,
     * ending the skip started in onCreate.
     */
    override fun onPause() {
        super.onPause()
        LockScreenState.setLockActivitySkipPackageName("")
        AppLockManager.getInstance(this).disableLockSkip(this)
    }
}
