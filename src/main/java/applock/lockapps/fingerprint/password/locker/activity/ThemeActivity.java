/*
 * Builds a ViewPager2 whose first page holds the user's own themes and whose further pages each
 * hold one catalogue group, with tab titles taken from CATEGORIES. onCreate copies
 * AppLockManager.themeConfigs into categoryThemes, builds the pager, then asks for the catalogue
 * to load. When ThemeConfigLoadedEvent arrives on the main thread, the groups are read again and
 * the pager is rebuilt at the same page. Static flags record whether a theme screen is running and
 * how it was opened, and onDestroy clears three of them.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import unnamed.AppBarOffsetListener2;
import unnamed.AppLockManager;
import unnamed.BaseActivity;
import unnamed.LayoutChangeDispatcher;
import unnamed.StringUtils;
import unnamed.ThemeActivityRunner;
import unnamed.ThemeConfigLoadedEvent;
import unnamed.ThemeFragment;
import unnamed.ThemeListFragment2;
import unnamed.ViewClickHandler;

/**
 * Lock-screen themes: the user's own (photo and colour) themes on the first tab, then one tab per
 * theme category of the catalogue (AppLockManager.themeConfigs, loaded in the background).
 * Reached from Home, settings, feature search and the theme button of the lock screen.
 */
public final class ThemeActivity extends BaseActivity {
    /** Category names in the order the catalogue lists them. */
    private static final String[] CATEGORIES = {"Hot", "Anime", "Aesthetic", "neon", "Emoji", "Gradient"};

    /**
     * Set in onCreate; nothing here clears it.
     */
    public static boolean initialized;
    public static boolean stateFlag;
    public static boolean fromSetting;
    /**
     * Set by ThemeDetailActivity.applyTheme when a theme is applied.
     */
    public static boolean themeChanged;
    /**
     * True from onCreate and every onResume until onDestroy.
     */
    public static boolean isRunning;
    public static boolean isFromHome;

    /** Where the screen was opened from; passed on to the detail and download screens. */
    public String entrance;
    /**
     * Read from intent extras in onCreate; false when the extra is absent.
     */
    public boolean launchedFromLock;
    public boolean launchedFromGuide;
    public boolean needsLock = true;
    /**
     * Cleared on every resume and when a picked photo arrives.
     */
    public boolean isPickingImage;

    public View rootLayout;
    public View headerView;
    public ViewPager2 viewPager;
    private TabLayout tabLayout;
    /**
     * One theme list per catalogue group; list i backs pager page i + 1.
     */
    private final ArrayList<ArrayList> categoryThemes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        rootLayout = findViewById(R.id.root_layout);
        headerView = findViewById(R.id.header_view);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickHandler(this, (byte) 25));
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new AppBarOffsetListener2());
        rootLayout.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 15));

        Intent intent = getIntent();
        launchedFromLock = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);
        entrance = intent.getStringExtra(StringUtils.decodeString("", ""));
        launchedFromGuide = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);

        isRunning = true;
        initialized = true;
        // The groups are read before the pager is built, since getItemCount counts them.
        readCategories();
        setupPager();
        // The catalogue is (re)parsed once a day; the pages are rebuilt when it arrives.
        AppLockManager.getInstance(this).loadThemeConfigAsync(this);
    }

    private void readCategories() {
        // Cleared first, so a rebuild after the catalogue loads does not append the groups twice.
        // With no catalogue yet, only the own-themes page exists.
        categoryThemes.clear();
        ArrayList configs = AppLockManager.getInstance(this).themeConfigs;
        if (configs != null) {
            for (Object group : configs) {
                categoryThemes.add((ArrayList) group);
            }
        }
    }

    private void setupPager() {
        // A new adapter is set on each call, so every page fragment is created again from the
        // current categoryThemes.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new ThemeFragment();
                }
                // Page 3 shows group 2 with CATEGORIES[2] and categoryThemes.get(2). Names are
                // clamped to the last entry, so with eight groups page 8 gets min(7, 5) = 5, the
                // last name, while still receiving its own list.
                int category = position - 1;
                ThemeListFragment2 fragment = new ThemeListFragment2();
                Bundle args = new Bundle();
                args.putInt(StringUtils.decodeString("", ""), category);
                args.putString(StringUtils.decodeString("", ""), CATEGORIES[Math.min(category, CATEGORIES.length - 1)]);
                args.putSerializable(StringUtils.decodeString("", ""), categoryThemes.get(category));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The own-themes page plus one page per group.
                return 1 + categoryThemes.size();
            }
        });
        // A new mediator is attached on every rebuild; tab titles use the same clamping as the
        // page arguments.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(position == 0
                ? getString(R.string.theme_tab_mine)
                : CATEGORIES[Math.min(position - 1, CATEGORIES.length - 1)])).attach();
    }

    /** BaseActivity registers every screen on the EventBus. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeConfigLoaded(ThemeConfigLoadedEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Setting a new adapter resets the pager, so the page shown is saved here and restored
        // without scrolling. ViewPager2 clamps it if the new catalogue has fewer pages.
        int current = viewPager.getCurrentItem();
        readCategories();
        setupPager();
        viewPager.setCurrentItem(current, false);
    }

    /** The root width changed: the header top is published again for the lists. */
    public void refreshLayout() {
        // Posted, so ThemeActivityRunner kind 2 runs after the current layout pass.
        if (headerView != null) {
            headerView.post(new ThemeActivityRunner(this, (byte) 2));
        }
        viewPager.requestLayout();
    }

    /**
     * False while finishing or destroyed, and until the pager has an adapter.
     */
    public boolean isReady() {
        return !isFinishing() && !isDestroyed() && viewPager != null && viewPager.getAdapter() != null;
    }

    /** A photo was picked for a custom theme: it is opened for cropping. */
    public void onImagePicked(Uri uri) {
        isPickingImage = false;
        Intent intent = new Intent(this, LocalImageEditActivity.class);
        intent.setData(uri);
        // Passes entrance on to the editing screen, as the detail and download screens receive it.
        intent.putExtra(StringUtils.decodeString("", ""), entrance);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        isPickingImage = false;
    }

    @Override
    public void onDestroy() {
        // Clears the entry flags so the next opening does not inherit them.
        isRunning = false;
        isFromHome = false;
        fromSetting = false;
        super.onDestroy();
    }
}
