// Left out of the build: blocks of MultiActionHandler that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiActionHandler.java; not compiled.
// body of isClickableView(View) (material SwipeDismissBehavior internals: swipeDirection, no SwipeDismissBehavior target is ever set)
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        /**
         * When s() returns false, the view is neither moved nor hidden, and false is returned.
         */
        if (!swipeDismissBehavior.s()) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int gap = swipeDismissBehavior.c;
        /**
         * The view is pushed one full width sideways. It goes left when c is 0 in a right-to-left
         * layout or 1 in a left-to-right one, and right otherwise, so a 300-pixel view with c 0 in
         * left-to-right gets +300.
         */
        int offset = (gap == 0 && isRtl) || (gap == 1 && !isRtl) ? -view.getWidth() : view.getWidth();
        view.offsetLeftAndRight(offset);
        /**
         * Alpha 0 also makes the shifted view invisible.
         */
        view.setAlpha(0.0f);
        return true;
// body of onPrepareMenu(MenuBuilder) (appcompat Toolbar internals: mMenuView, mMenuHostHelper, mMenuBuilderCallback; no Toolbar target is ever set)
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.a.t;
        /**
         * The providers in G.b are asked to prepare the menu only when the presenter is missing or
         * its overflow is not showing.
         */
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.G.b) {
                ((FragmentMenuProvider) provider).host.prepareMenu(menu);
            }
        }
        /**
         * O is called when set, whether or not the providers ran.
         */
        CallbackAdapter callback = toolbar.O;
        if (callback != null) {
            callback.onPrepareMenu(menu);
        }
// body of trackVisibleElements(NativeViewElements) (calls ConnectionManager.createEvent, which no file declares; nothing calls the method)
        boolean isVisible;
        View view = nativeElements.getContainerView();
        Context context = view != null ? view.getContext() : null;
        /**
         * A missing container view, or one without a context, only logs, and no event is sent.
         */
        if (context == null) {
            CommonUtils.logDebug(null, "NativeViewElementsTracker: can't tracking show elements, context is null ");
        } else {
            Reference titleReference = nativeElements.titleView;
            // A missing or cleared reference passes null to isVisible.
            boolean isTitleVisible = isVisible(titleReference != null ? (View) titleReference.get() : null);

            Reference descriptionReference = nativeElements.descriptionView;
            View descriptionView = descriptionReference != null ? (View) descriptionReference.get() : null;
            // Each visible element adds its own power of two, so the sum is a bit mask: title 1,
            // description 2, CTA 4, rating 8, votes 16, domain 32, icon 64, media 128, ad choices
            // 256, age restriction 512, disclaimer 1024, label 2048. With title, CTA and media
            // visible, the mask is 1 + 4 + 128 = 133.
            int mask = (isVisible(descriptionView) ? 2 : 0) + (isTitleVisible ? 1 : 0);

            Reference ctaReference = nativeElements.ctaView;
            isVisible = isVisible(ctaReference != null ? (View) ctaReference.get() : null);

            if (isVisible) {
                mask += 4;
            }

            Reference ratingReference = nativeElements.ratingView;
            View ratingView = ratingReference != null ? (View) ratingReference.get() : null;
            if (isVisible(ratingView)) {
                mask += 8;
            }

            Reference votesReference = nativeElements.votesView;
            View votesView = votesReference != null ? (View) votesReference.get() : null;
            if (isVisible(votesView)) {
                mask += 16;
            }

            Reference domainReference = nativeElements.domainView;
            View domainView = domainReference != null ? (View) domainReference.get() : null;
            if (isVisible(domainView)) {
                mask += 32;
            }

            // The icon, media and ad choices views come straight from getters instead of
            // references, so they skip the null-reference check.
            isVisible = isVisible(nativeElements.getIconView());
            if (isVisible) {
                mask += 64;
            }

            isVisible = isVisible(nativeElements.getMediaView());
            if (isVisible) {
                mask += 128;
            }
            isVisible = isVisible(nativeElements.getAdChoicesView());
            if (isVisible) {
                mask += 256;
            }

            Reference ageReference = nativeElements.ageRestrictionView;
            View ageView = ageReference != null ? (View) ageReference.get() : null;
            if (isVisible(ageView)) {
                mask += 512;
            }

            Reference disclaimerReference = nativeElements.disclaimerView;
            View disclaimerView = disclaimerReference != null ? (View) disclaimerReference.get() : null;
            if (isVisible(disclaimerView)) {
                mask += 1024;
            }

            Reference labelReference = nativeElements.advertisingLabelView;
            View labelView = labelReference != null ? (View) labelReference.get() : null;
            if (isVisible(labelView)) {
                mask += 2048;
            }

            // The same mask is logged before it is sent.
            CommonUtils.logDebug(null, "NativeViewElementsTracker: visibleElementsBite is " + mask);
            HashMap hashMap = new HashMap();
            // The mask is sent as a decimal string under args, so 133 becomes the text "133".
            hashMap.put("args", Integer.toString(mask));
            AdEvent event = ((ConnectionManager) this.target).createEvent("showElement");
            StatCallback statCallback = Preconditions4.INSTANCE.getStatCallback();
            // With no stat callback, the event is still created, but nothing is sent.
            if (statCallback != null) {
                statCallback.send(event, hashMap, 1, null);
            }
        }
