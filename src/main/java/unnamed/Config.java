package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A value with the kind of its use. Kind 18 holds a camera's StreamConfigurationMap. Kind 23 holds
 * the MultiAdHolder of a ViewPager2 and is its accessibility action to the next page.
 */
public final class Config implements AccessibilityViewCommand {
    public final Object value;
    public final byte kind;

    public Config(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        if (kind != 23) {
            return false;
        }
        ViewPager2 pager = (ViewPager2) ((MultiAdHolder) value).fourth;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        return true;
    }
}
