package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's fragments. It keeps the host ({@link #context}, {@link #activity}), the root
 * view ({@link #H}, also {@link #mView}) and the arguments ({@link #mArguments}) at hand, and
 * offers short forms of the fragment calls the screens use: {@link #f()} for the activity,
 * {@link #h()} for the context, {@link #k()} for the resources, {@link #l(int)} and
 * {@link #m(int, Object...)} for strings.
 */
public abstract class BaseFragment2 extends Fragment {
    public Context context;
    public Activity activity;
    /** The root view while it exists; null before onViewCreated and after onDestroyView. */
    public View H;
    public View mView;
    public Bundle mArguments;
    /** Set once the state was saved; fragment transactions must wait until the next start. */
    public boolean stateSaved;

    public BaseFragment2() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
        // Fragments with @Subscribe handlers get the app's events until they are destroyed.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noHandlers) {
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H = view;
        mView = view;
        stateSaved = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        H = null;
        mView = null;
    }

    public final FragmentActivity f() {
        return getActivity();
    }

    public final Context h() {
        return getContext();
    }

    public final Resources k() {
        return requireContext().getResources();
    }

    public final String l(int resId) {
        return getString(resId);
    }

    public final String m(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final String getStringRes(int resId) {
        return getString(resId);
    }

    /** A hidden string of the code (see StringUtils.decodeString). */
    public final String text(String value, String key) {
        return StringUtils.decodeString(value, key);
    }

    public FragmentActivity getHostActivity() {
        FragmentActivity host = getActivity();
        return host != null ? host : (FragmentActivity) activity;
    }

    public Context getHostContext() {
        Context host = getContext();
        return host != null ? host : context;
    }

    /** True while the fragment is added to a living activity. */
    public boolean isFragmentActive() {
        Activity host = getActivity();
        return isAdded() && !isDetached() && host != null && !host.isFinishing() && !host.isDestroyed();
    }

    /** True while the fragment is active and its view exists. */
    public boolean isUiReady() {
        return isFragmentActive() && getView() != null;
    }

    /** True when the view exists and the fragment is active. */
    public boolean isViewAttached(View view) {
        return view != null && isFragmentActive();
    }

    public boolean isViewValid(View view) {
        return isViewAttached(view);
    }

    public boolean isViewActive(View view) {
        return isViewAttached(view);
    }

    public final androidx.fragment.app.FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    /** The context, or null once the fragment is detached. */
    public final Context getContextSafe() {
        return getHostContext();
    }

    /** The string, or "" once the fragment is detached. */
    public final String getStringSafe(int resId) {
        Context host = getHostContext();
        return host == null ? "" : host.getString(resId);
    }

    public final String getFormattedStringRes(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        return getFormattedStringRes(resId, formatArgs);
    }

    public final void startForResult(android.content.Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }

    public boolean isActive() {
        return isFragmentActive();
    }

    public boolean isAttached() {
        return isFragmentActive();
    }

    public boolean isViewAlive(View view) {
        return isViewAttached(view);
    }

    /** A click counts only while the clicked view and the fragment are alive. */
    public boolean isClickValid(View view) {
        return isViewAttached(view);
    }

    public boolean isToastVisible(View view) {
        return isViewAttached(view) && view.isShown();
    }
}
