// Left out of the build: blocks of ViewClickHandler that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ViewClickHandler.java; not compiled.
// default of onClick() (myTarget SDK internals)
            default: {
                CardListenerRef ref = (CardListenerRef) ((CardClickHolder) tgt).listenerRef;
                if (ref != null) {
                    NativeCardRecyclerView lm = (NativeCardRecyclerView) ref.target;
                    androidx.recyclerview.widget.RecyclerView.LayoutManager alm = lm.cardLayoutManager;
                    if (!lm.scrolling && lm.isClickable()) {
                        View cView = alm.findContainingItemView(v);
                        if (cView != null && lm.cardClickListener != null) {
                            int pos2 = alm.getPosition(cView);
                            if (pos2 >= 0) {
                                NativeAdEngine engine = ((CardClickListenerImpl) lm.cardClickListener).engine;
                                LockServiceController.logMessage("NativeAdEngine: Click on native card received");
                                NativeAd data = (NativeAd) engine.ad;
                                ArrayList cards = data.getCards();
                                if (pos2 >= 0 && pos2 < cards.size()) {
                                    engine.handleClick((NativeCard) cards.get(pos2), null, 1, cView, cView.getContext());
                                }
                                if (!data.clickOptions.handledExternally) {
                                    StatHolder conn = data.statHolder;
                                    if (cView.getContext() != null) {
                                        Preconditions4.sendEvent(conn, "click", 2, null);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
