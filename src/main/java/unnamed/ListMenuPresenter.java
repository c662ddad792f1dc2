/*
 * Presents a menu as a list through a MenuAdapter and forwards item clicks to the menu it was
 * initialised with. Selecting a submenu with visible items opens it in its own dialog. That dialog
 * is backed by a second presenter whose callback is the dialog helper, and this presenter's
 * callback is told afterwards. Close events are passed on to the callback when one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public AnimationController mMenu;
    public MenuAdapter mAdapter;
    public ExpandedMenuView mMenuView;
    public Context mContext;
    public Gate mCallback;
    public LayoutInflater mInflater;

    public ListMenuPresenter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(AnimationController menu, boolean allMenusAreClosing) {
        Gate gate = mCallback;
        if (gate != null) {
            gate.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu without visible items is not opened, and false is reported.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuDialogHelper subMenuDialogHelper = new SubMenuDialogHelper();
        subMenuDialogHelper.menu = subMenuBuilder;
        Context context = subMenuBuilder.mContext;
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        // The nested presenter uses the dialog builder's context and reports back to the helper.
        // The helper also receives clicks, key presses and the dismissal of the dialog.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(dialogBuilder.getContext());
        subMenuDialogHelper.presenter = listMenuPresenter;
        listMenuPresenter.mCallback = subMenuDialogHelper;
        subMenuBuilder.addMenuPresenter(subMenuDialogHelper.presenter, context);
        ListMenuPresenter listMenuPresenter2 = subMenuDialogHelper.presenter;
        MenuAdapter menuAdapter = listMenuPresenter2.mAdapter;
        // The adapter is created on first use and kept on the nested presenter.
        if (menuAdapter == null) {
            listMenuPresenter2.mAdapter = new MenuAdapter(listMenuPresenter2);
            menuAdapter = listMenuPresenter2.mAdapter;
        }
        DialogParams dialogParams = dialogBuilder.params;
        dialogParams.adapter = menuAdapter;
        dialogParams.onClickListener = subMenuDialogHelper;
        View view = subMenuBuilder.mHeaderView;
        // A custom header view replaces the title; otherwise the header icon and title are used.
        if (view != null) {
            dialogParams.customTitleView = view;
        } else {
            dialogParams.icon = subMenuBuilder.mHeaderIcon;
            dialogBuilder.setTitle(subMenuBuilder.mHeaderTitle);
        }
        dialogParams.onKeyListener = subMenuDialogHelper;
        (subMenuDialogHelper.dialog = dialogBuilder.create()).setOnDismissListener(subMenuDialogHelper);
        // Window attributes are changed after create and before show, so they apply to the window
        // that is shown.
        WindowManager.LayoutParams attributes = subMenuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        subMenuDialogHelper.dialog.show();
        // The dialog is already showing whether or not a callback is set, and true is returned
        // either way.
        Gate gate = this.mCallback;
        if (gate == null) {
            return true;
        }
        gate.onOpenSubMenu(subMenuBuilder);
        return true;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, AnimationController animationController) {
        // The context and inflater are replaced only when a context is already held. The menu is
        // stored every time, and any existing adapter is refreshed.
        if (mContext != null) {
            mContext = context;
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
        }
        mMenu = animationController;
        MenuAdapter menuAdapter = mAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i is resolved through the adapter, and the item's action is performed with
        // flags 0. mMenu must already have been set by initForMenu.
        mMenu.performItemAction(mAdapter.getItem(i), 0);
    }

    @Override
    public final void setCallback(Gate gate) {
        throw null;
    }

    @Override
    public final void updateMenuView() {
        MenuAdapter menuAdapter = mAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }
}
