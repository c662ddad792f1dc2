package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

/** Kind 29: the accessibility action of a ViewPager2 (held by its MultiAdHolder) to the previous page. */
public final class FolderSelection implements AccessibilityViewCommand {
    public final Object value;
    public final byte kind;

    public FolderSelection(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) ((MultiAdHolder) this.value).fourth;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
        return true;
    }
}
