package applock.lockapps.fingerprint.password.locker.activity;

import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.BaseActivity;
import unnamed.ClickHandler4;
import unnamed.StringUtils;
import unnamed.ThemeListFragment;

/**
 * List of the themes that can be downloaded (ThemeListFragment); a tap opens the theme's detail.
 */
public final class ThemeDownloadListActivity extends BaseActivity {
    /** Where the screen was opened from; passed on to the detail screen. */
    public String entrance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_download_list);
        entrance = getIntent().getStringExtra(StringUtils.decodeString("", ""));
        findViewById(R.id.iv_back).setOnClickListener(new ClickHandler4(this, (byte) 15));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new ThemeListFragment())
                    .commit();
        }
    }
}
