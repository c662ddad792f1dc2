// Left out of the build: blocks of ClickActionListener that read internals of outside ad SDKs (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ClickActionListener.java; not compiled.
// default case of onClick(View) (ad SDK internals: its AdChoices options view)
                AdChoicesController adChoicesController = (AdChoicesController) this.target;
                CompositeKey compositeKey2 = (CompositeKey) this.payload;
                AdListener3 adListener33 = (AdListener3) adChoicesController.listenerRef.get();
                if (adListener33 == null) {
                    CommonUtils.logDebug(null, "AdChoicesOptionsView: listener is null, can't call on action click.");
                    return;
                } else {
                    adListener33.onActionClick(compositeKey2);
                    return;
                }
// case 17 of onClick(View) (ad SDK internals: its renderer's item list)
                ViewHolderState viewHolderState = (ViewHolderState) this.target;
                ItemWrapper itemWrapper = (ItemWrapper) this.payload;
                ScrollableNode scrollableNode = itemWrapper.node;
                ListController listController = viewHolderState.controller;
                if (listController != null) {
                    AdRenderer adRenderer = listController.renderer;
                    ArrayList arrayList5 = listController.items;
                    if (arrayList5 != null) {
                        int size3 = arrayList5.size();
                        for (int i6 = 0; i6 < size3; i6++) {
                            ItemWrapper itemWrapper2 = (ItemWrapper) arrayList5.get(i6);
                            // clicking the item that is already selected runs its action instead of reselecting
                            if (scrollableNode.key.equals(itemWrapper2.node.key) && itemWrapper2.selected) {
                                listController.performAction(scrollableNode, 1, new SelectionCallback((byte) 0), adRenderer.getType());
                                if (listController.needsRefresh) {
                                    listController.refresh();
                                }
                                return;
                            }
                        }
                        int size4 = arrayList5.size();
                        for (int i7 = 0; i7 < size4; i7++) {
                            ItemWrapper itemWrapper3 = (ItemWrapper) arrayList5.get(i7);
                            itemWrapper3.selected = scrollableNode.key.equals(itemWrapper3.node.key);
                        }
                        if (adRenderer instanceof RenderCallback) {
                            ((RenderCallback) adRenderer).onItemsUpdated(arrayList5, itemWrapper);
                            return;
                        }
                        return;
                    }
                }
                return;
// case 13 of onClick(View) (ad SDK internals: its video ad view)
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                AdView2 adView2 = (AdView2) this.payload;
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                    adView2.getContext();
                    adView2.reportEvent(AdEvent.create(420, ""), false);
                    return;
                }
                videoPlayer.play();
                adView2.getContext();
                adView2.reportEvent(AdEvent.create(420, ""), false);
                return;
// case 12 of onClick(View) (ad SDK internals: its ad view holder)
                AdViewHolder adViewHolder = (AdViewHolder) this.target;
                AdData adData = (AdData) this.payload;
                View view4 = adViewHolder.view;
                AdListener3 adListener3 = adViewHolder.listener;
                if (adListener3 == null || !adListener3.isLoaded()) {
                    AdListener3 adListener32 = adViewHolder.listener;
                    if (adListener32 == null) {
                        Preconditions4.openLink((String) adData.url, null, null, null, view4.getContext());
                        return;
                    } else {
                        adListener32.handleClick(view4.getContext());
                        return;
                    }
                }
                return;
// case 14 of onClick(View) (ad SDK video view's buttons; only VideoAdView, left out of the build, constructs kind 14)
                VideoAdView videoAdView = (VideoAdView) this.target;
                VideoControlActions accumulator = (VideoControlActions) this.payload;
                if (view == videoAdView.videoContent.getVideoControlView().getVideoControlButton()) {
                    accumulator.toggleVideo();
                    return;
                } else if (view == videoAdView.videoContent.getVideoControlView().getSoundControlButton()) {
                    accumulator.toggleSound();
                    return;
                } else {
                    return;
                }
