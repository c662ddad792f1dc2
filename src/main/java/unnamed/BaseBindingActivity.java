package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the browser screens: it creates the screen's view model, inflates its binding and then
 * runs the setup hooks in a fixed order (views, after-binding, observers, listeners).
 */
public abstract class BaseBindingActivity extends BaseActivity {
    public static final int FLAGS = 0;

    public HasRootView binding;
    public ViewModel viewModel;

    public abstract Class getViewModelClass();

    public abstract HasRootView createBinding(LayoutInflater inflater);

    public abstract void initViews();

    /** Hook run once the views are set up, before the observers. */
    public void afterViewBinding() {
    }

    /** Hook for subscribing to the view model; screens without one keep the default. */
    public void observeViewModel() {
    }

    public abstract void setupListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen without a view model returns no class.
        Class viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            viewModel = (ViewModel) new ViewModelProvider(this).get(viewModelClass);
        }
        binding = createBinding(getLayoutInflater());
        // A binding that failed to build leaves the screen without content and skips the hooks.
        if (binding == null) {
            return;
        }
        setContentView(binding.getRoot());
        initViews();
        afterViewBinding();
        observeViewModel();
        setupListeners();
    }

    /**
     * True when the navigation bar is kept hidden: upgrade users who turned it off.
     */
    public final boolean isNavigationBarHidden() {
        return AppLockManager.isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this);
    }
}
