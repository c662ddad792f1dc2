// Left out of the build: blocks of MultiActionHandler that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiActionHandler.java; not compiled.
// body of isClickableView(View) (material SwipeDismissBehavior internals: swipeDirection, no SwipeDismissBehavior target is ever set)
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.s()) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int gap = swipeDismissBehavior.c;
        int offset = (gap == 0 && isRtl) || (gap == 1 && !isRtl) ? -view.getWidth() : view.getWidth();
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        return true;
// body of onPrepareMenu(MenuBuilder) (appcompat Toolbar internals: mMenuView, mMenuHostHelper, mMenuBuilderCallback; no Toolbar target is ever set)
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.a.t;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.G.b) {
                ((FragmentMenuProvider) provider).host.prepareMenu(menu);
            }
        }
        CallbackAdapter callback = toolbar.O;
        if (callback != null) {
            callback.onPrepareMenu(menu);
        }
