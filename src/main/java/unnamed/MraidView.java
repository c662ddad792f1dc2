package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** The web view an MRAID creative runs in; userClicked is set once the user tapped it. */
public class MraidView extends WebView {
    public boolean userClicked;

    public MraidView(Context context) {
        super(context);
    }
}
