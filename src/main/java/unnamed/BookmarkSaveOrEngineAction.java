/*
 * Adapts a one-argument callback to two unrelated results, and the type byte fixed at construction
 * picks which one runs. For type 0 the input is a pair: its first and second values become an
 * existing bookmark's title and url. The edited bookmark is then handed to a save task, launched
 * through the activity's view model with the stored position. For other types the input is an
 * engine index; it is written to preferences, mapped to a display name and icon, pushed into the
 * settings row at the stored position, logged and broadcast. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.setting.BrowserSettingActivity;

public final class BookmarkSaveOrEngineAction implements Function1 {
    /**
     * Target and argument are cast to different types in each branch of invoke, so the objects
     * passed in must match the type given here.
     */
    public final byte type;
    public final Object target;
    public final Object argument;
    /**
     * Row index, used by the save task for type 0 and by notifyItemChanged for other types.
     */
    public final int position;

    public BookmarkSaveOrEngineAction(Object target, Object argument, int position, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        byte action = this.type;
        int iconRes = 0;
        Object argument = this.argument;
        Object target = this.target;
        // type 0 applies an edited bookmark, any other type applies a search engine choice
        switch (action) {
            case 0:
                BrowserBookmark bookmark = (BrowserBookmark) target;
                BookmarkActivity bookmarkActivity = (BookmarkActivity) argument;
                CachedFile result = (CachedFile) input;
                // A null result fails here with NullPointerException, before any field of the
                // bookmark is changed.
                result.getClass();
                String title = (String) result.first;
                // A missing title or url is stored as an empty string rather than null.
                if (title == null) {
                    title = "";
                }
                bookmark.title = title;
                String url = (String) result.second;
                if (url == null) {
                    url = "";
                }
                bookmark.url = url;
                BookmarkViewModel viewModel = (BookmarkViewModel) bookmarkActivity.viewModel;
                viewModel.getClass();
                // The bookmark is updated in place before the task is launched, so the task
                // receives the already edited object.
                BaseViewModel.launch(new SaveBookmarkTask(bookmarkActivity, bookmark, viewModel, this.position, (byte) 0));
                return unit;
            default:
                BrowserSettingActivity settingActivity = (BrowserSettingActivity) target;
                SearchEngineItem engineItem = (SearchEngineItem) argument;
                Integer choice = (Integer) input;
                // Unboxing makes a null input fail here, before the preference write.
                int intValue = choice.intValue();
                // The raw index is stored before it is mapped, so a value such as 5 is saved as 5
                // while the screen shows Google.
                VaultPreferences.getInstance().writePref(settingActivity, "browser_search_choice", choice, false);
                String engineName;
                // Index 1 maps to Bing and 2 to Duck Duck Go; every other value, such as 0 or 5,
                // falls back to Google for both name and icon.
                if (intValue != 1) {
                    if (intValue != 2) {
                        engineName = "Google";
                    } else {
                        engineName = "Duck Duck Go";
                    }
                } else {
                    engineName = "Bing";
                }
                settingActivity.searchEngineName = engineName;
                engineItem.name = engineName;
                if (intValue == 1) {
                    iconRes = R.drawable.browser_ic_search_bing;
                } else if (intValue == 2) {
                    iconRes = R.drawable.browser_ic_search_duck;
                } else {
                    iconRes = R.drawable.browser_ic_search_google;
                }
                engineItem.iconRes = iconRes;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = settingActivity.adapter;
                // With no adapter yet, only the item model is updated and no row redraw is
                // requested.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.position);
                }
                // Unlike the name mapping, only 0, 1 and 2 log an event, so an index of 5 shows
                // Google but logs nothing.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            Analytics.logEvent("browser_set", "set_engine", "duck");
                        }
                    } else {
                        Analytics.logEvent("browser_set", "set_engine", "bing");
                    }
                } else {
                    Analytics.logEvent("browser_set", "set_engine", "google");
                }
                // Listeners are told only after the preference, the row and the log have been
                // handled.
                EventBusProvider.bus.get("browser_search_engine_changed").post(Boolean.TRUE);
                return unit;
        }
    }
}
