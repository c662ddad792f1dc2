/*
 * Provides a base activity that wraps its context with a locale, colors and pads the system bars,
 * builds a view binding and then calls setup hooks in a fixed order. onCreate is the main path: it
 * tracks the page, styles the bars, asks createBinding for the binding, calls initExtras, sets the
 * content view, pads the root, and only when a binding exists calls setUpContent, onBindingReady,
 * setupClickListeners and afterSetup. The binding field is the shared state that
 * onConfigurationChanged and setupClickListeners read later. Bar coloring and root padding are
 * skipped when the instance is a PrivacyBrowserActivity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.view.NoAnimatorRecyclerView;
import com.talvelor.browser.home.PrivacyBrowserActivity;

public abstract class BookmarkActivityBase extends AppCompatActivity {
	/**
	 * Set once in onCreate from createBinding. If it stays null, setContentView, the root padding
	 * and every setup hook are skipped.
	 */
	public HasRootView binding;

	/**
	 * True only for an upgrade user whose config says not to show the navigation bar; false for
	 * every other user, whatever the config says.
	 */
	public final boolean isStatusBarFitRequired() {
		AppLockManager manager = AppLockManager.getInstance(this);
		// getClass() here only forces a NullPointerException if getInstance returned null.
		manager.getClass();
		if (AppLockManager.isUpgradeUser(this)) {
			return !ConfigUtils.shouldShowNavBar(this);
		}
		return false;
	}

	@Override
	public final void attachBaseContext(Context newBase) {
		// The locale wrapper is applied before the superclass attaches, so resources loaded
		// through this activity use the wrapped context.
		super.attachBaseContext(LanguageHelper.wrapContext(newBase));
	}

	/**
	 * Status bar padding is added when a fit is required or on API 35 and later. Navigation bar
	 * padding needs API 35 or later, no required fit, and a non-PrivacyBrowserActivity. Example:
	 * on API 35 with a fit required, only the status bar padding is added; on API 34 with no fit
	 * required, neither is.
	 */
	public final void fitStatusBarViewByPadding(View view) {
		if (isStatusBarFitRequired() || Build.VERSION.SDK_INT >= 35) {
			DisplayHelper.addStatusBarPadding(view);
		}
		if ((!(((Object) this) instanceof PrivacyBrowserActivity)) && Build.VERSION.SDK_INT >= 35 && !isStatusBarFitRequired()) {
			DisplayHelper.addNavigationBarPadding(view);
		}
	}

	/**
	 * Hook that runs right after the binding is created and before setContentView, even when the
	 * binding is null.
	 */
	public void initExtras() {
	}

	public boolean isBound() {
		return binding != null;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// The locale is applied again because a configuration change can replace the one set up in
		// attachBaseContext.
		LanguageHelper.applyLocale(this);
		if ((!(((Object) this) instanceof PrivacyBrowserActivity)) && binding != null) {
			View view = binding.getRoot();
			// The tag is cleared and the top and bottom padding are zeroed, so the refit below
			// starts from zero vertical padding rather than from the insets applied earlier.
			view.setTag(R.id.tag_status_bar_applied, null);
			view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
			fitStatusBarViewByPadding(view);
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The page is tracked before any bar styling or binding work, so it is recorded even if
		// binding creation later fails.
		PageTracker.trackPage(this);
		if (!(((Object) this) instanceof PrivacyBrowserActivity)) {
			DisplayHelper.getInstance().getClass();
			DisplayHelper.setStatusBarColor(this, R.color.primary_color);
			DisplayHelper.getInstance().getClass();
			DisplayHelper.setNavigationBarColor(this, R.color.primary_color);
		}
		// When a fit is required the navigation bar is hidden here, and onWindowFocusChanged hides
		// it again later.
		if (isStatusBarFitRequired()) {
			DisplayHelper.setNavigationBarVisible(this, false);
			// On API 35 and later, the white color fills both color slots of StatusBarStyle.
			if (Build.VERSION.SDK_INT >= 35) {
				int themeColor = ColorResolver.resolve(this, R.color.white);
				ActivityStyler.apply(this, new StatusBarStyle(themeColor, themeColor, 2, BarContrast.AUTO), 2);
			}
		}
		if (!(((Object) this) instanceof PrivacyBrowserActivity)) {
			WindowUtils.setColor(getWindow(), R.color.primary_color);
		}
		// Subclasses can override createBinding. The default inflates the bookmark layout and
		// returns null if a required view is missing.
		binding = createBinding(getLayoutInflater());
		initExtras();
		if (binding != null) {
			setContentView(binding.getRoot());
		}
		if (!(((Object) this) instanceof PrivacyBrowserActivity) && binding != null) {
			fitStatusBarViewByPadding(binding.getRoot());
		}
		// Hook order matters: setUpContent runs first, then onBindingReady, setupClickListeners
		// and afterSetup. None of them run without a binding.
		if (isBound()) {
			setUpContent();
			onBindingReady();
			setupClickListeners();
			afterSetup();
		}
	}

	/**
	 * Inflates the bookmark layout without a parent and checks each required child in turn. Before
	 * each lookup, i is set to that child's ID, so a failure reports the first missing view.
	 * Example: if iv_back is absent, i is still R.id.iv_back and the message names that resource.
	 * iv_delete must be present but is not kept in the binding.
	 */
	public HasRootView createBinding(LayoutInflater inflater) {
		inflater.getClass();
		View view = inflater.inflate(R.layout.browser_activity_bookmark, null, false);
		int i = R.id.bottom_operator;
		LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.bottom_operator, view);
		if (linearLayout != null) {
			// The inflated root is cast to FrameLayout and passed twice below, once as the binding
			// root and once as a view field.
			FrameLayout frameLayout = (FrameLayout) view;
			i = R.id.edit_text;
			TextView edittext = (TextView) ViewBindings.findChildViewById(R.id.edit_text, view);
			if (edittext != null) {
				i = R.id.exe_all_tv_sc;
				TextView exetv = (TextView) ViewBindings.findChildViewById(R.id.exe_all_tv_sc, view);
				if (exetv != null) {
					i = R.id.iv_all_select;
					AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_all_select, view);
					if (iv != null) {
						i = R.id.iv_back;
						AppCompatImageView ivback = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_back, view);
						if (ivback != null) {
							i = R.id.iv_close;
							AppCompatImageView iiclose = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_close, view);
							if (iiclose != null) {
								i = R.id.iv_delete;
								if ((AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_delete, view) != null) {
									i = R.id.iv_delete_ll;
									LinearLayout ivdelete = (LinearLayout) ViewBindings.findChildViewById(R.id.iv_delete_ll, view);
									if (ivdelete != null) {
										i = R.id.iv_edit;
										AppCompatImageView ivbedit = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_edit, view);
										if (ivbedit != null) {
											i = R.id.iv_edit_ll;
											LinearLayout iveditll = (LinearLayout) ViewBindings.findChildViewById(R.id.iv_edit_ll, view);
											if (iveditll != null) {
												i = R.id.rv_bookmark;
												NoAnimatorRecyclerView rvinbookmark = (NoAnimatorRecyclerView) ViewBindings.findChildViewById(R.id.rv_bookmark, view);
												if (rvinbookmark != null) {
													i = R.id.toolbar;
													LinearLayout linearLayoutTool = (LinearLayout) ViewBindings.findChildViewById(R.id.toolbar, view);
													if (linearLayoutTool != null) {
														i = R.id.toolbar_select;
														FrameLayout frameLayoutToolbar = (FrameLayout) ViewBindings.findChildViewById(R.id.toolbar_select, view);
														if (frameLayoutToolbar != null) {
															i = R.id.tv_count;
															TextView tvcont = (TextView) ViewBindings.findChildViewById(R.id.tv_count, view);
															if (tvcont != null) {
																i = R.id.view_empty;
																View viewempty = ViewBindings.findChildViewById(R.id.view_empty, view);
																if (viewempty != null) {
																	// view_empty is wrapped together with its tv_empty
																	// child, which is found with a plain findViewById
																	// rather than the required-view check.
																	ViewPairBinding emptyBinding = new ViewPairBinding(viewempty, viewempty.findViewById(R.id.tv_empty), (byte) 1);
																	return new BookmarkBinding(frameLayout, linearLayout,
																			frameLayout, edittext, exetv, iv, ivback, iiclose,
																			ivdelete, ivbedit, iveditll, rvinbookmark,
																			linearLayoutTool, frameLayoutToolbar, tvcont,
																			emptyBinding);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String missingId =
				"Missing required view with ID: ".concat(view.getResources().getResourceName(i));
		// If fail returns instead of throwing, null is returned and onCreate skips the content
		// view and all hooks.
		Preconditions3.fail(missingId);
		return null;
	}

	/**
	 * The only hook subclasses must supply. It runs first among the hooks, and only when a binding
	 * exists.
	 */
	public abstract void setUpContent();

	public void afterSetup() {
	}

	public void onBindingReady() {
	}

	@Override
	public final void onSaveInstanceState(Bundle savedInstanceState) {
		// Any "android:fragments" entry already in the bundle is removed before the superclass
		// saves its state.
		savedInstanceState.remove("android:fragments");
		super.onSaveInstanceState(savedInstanceState);
	}

	public void setupClickListeners() {
		// The cast throws ClassCastException if the binding is not a ToolbarBinding, so subclasses
		// with other bindings must override this method.
		ToolbarBinding toolbarBinding = (ToolbarBinding) binding;
		toolbarBinding.backView.setOnClickListener(new ActivityClickListener(this, (byte) 2));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The navigation bar is hidden again on each focus change, under the same condition used
		// in onCreate.
		if (isStatusBarFitRequired()) {
			DisplayHelper.setNavigationBarVisible(this, false);
		}
	}
}
