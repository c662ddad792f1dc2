// Left out of the build: blocks of AttachStateListener that read private members of razerdp.basepopup (BasePopupWindow) and androidx.fragment (BackStackRecord); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AttachStateListener.java; not compiled.
// case 0 of onViewAttachedToWindow(View)
                BasePopupWindow basePopupWindow = (BasePopupWindow) second;
                basePopupWindow.f = false;

                view.removeOnAttachStateChangeListener(this);

                view.post(new TaskRunnable7(this, (byte) 5));
                break;
// case 1 of onViewAttachedToWindow(View)
                androidx.fragment.app.a transaction = (androidx.fragment.app.a) first;
                BaseFragment queuedAction = transaction.c;
                transaction.k();

                ViewGroup parent = (ViewGroup) queuedAction.rootView.getParent();
                GroupUtils.forContainer(parent, ((FragmentHolder) second).fragmentManager.getEffectsFactory()).forceCompleteAll();
                break;
// case 0 of onViewDetachedFromWindow(View)
                ((BasePopupWindow) second).f = false;
                view.removeOnAttachStateChangeListener(this);
                break;
