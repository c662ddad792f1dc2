/*
 * A base fragment that builds a view binding and shows its root. onAttach stores the host
 * activity. onCreateView resolves a layout inflater, calls createBinding, runs the
 * onBindingCreated hook and returns the binding root, or a cached empty View when there is no
 * binding. onViewCreated then runs setupViews followed by afterSetup, but only when both the
 * activity and the binding are set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBindingFragment<VB extends HasRootView> extends BaseFragment {
    public FragmentActivity context;
    public HasRootView binding;
    public View fallbackView;

    public void onBindingCreated() {
    }

    public boolean hasBinding() {
        return this.context != null && this.binding != null;
    }

    public abstract HasRootView createBinding(LayoutInflater inflater);

    public abstract void setupViews();

    public void afterSetup() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater resolvedInflater;
        // Reuses the fragment's cached inflater, or obtains one and caches it for later calls.
        if((resolvedInflater = this.layoutInflater) == null) {
            resolvedInflater = this.onGetLayoutInflater(null);
            this.layoutInflater = resolvedInflater;
        }

        this.binding = this.createBinding(resolvedInflater);
        this.onBindingCreated();

        View view;
        if(this.binding != null) {
            view = this.binding.getRoot();
        } else {
            // Without a binding, an empty placeholder view is reused
            view = this.fallbackView;
            if(view == null) {
                // Uses the activity stored in onAttach. It is built once and reused on later view
                // creations.
                view = new View(this.context);
                this.fallbackView = view;
            }
        }

        return view;
    }

    @Override
    public final void onAttach(Context attachContext) {
        super.onAttach(attachContext);
        this.context = this.getHostActivity();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Skipping setup without a binding lets setupViews implementations assume that binding is
        // non-null.
        if(this.hasBinding()) {
            this.setupViews();
            this.afterSetup();
        }

    }
}
