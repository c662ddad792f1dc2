// Left out of the build: blocks of AnimationUpdateListener that read private members of outside libraries or names no file declares (named at each block); nothing in the app reaches them (the app builds only kinds 3, 6, 7, 8). Moved verbatim from src/main/java/unnamed/AnimationUpdateListener.java; not compiled.
// case 0 of onAnimationUpdate() (material BottomSheetBehavior internals)
                float newFloat = (Float) valueAnimator.getAnimatedValue();
                SheetShapeDrawable shapeDrawable = ((BottomSheetBehavior) target).h;
                if (shapeDrawable != null) {
                    SheetShapeState shapeAppearance = shapeDrawable.state;
                    if (shapeAppearance.interpolation != newFloat) {
                        shapeAppearance.interpolation = newFloat;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                    return;
                }
// case 1 of onAnimationUpdate() (material CollapsingToolbarLayout internals)
                ((CollapsingToolbarLayout) target).setScrimAlpha((Integer) valueAnimator.getAnimatedValue());
// case 2 of onAnimationUpdate() (names no file declares)
                Objects.toString(valueAnimator.getAnimatedValue());
                IntValueListener function1 = (IntValueListener) target;
                Object animationUpdateValue = valueAnimator.getAnimatedValue();
                animationUpdateValue.getClass();
                function1.invoke((Integer) animationUpdateValue);
// case 4 of onAnimationUpdate() (names no file declares)
                int compareValue = (int) (((Float) valueAnimator.getAnimatedValue()) * 255.0F);
                FadeHost target2 = (FadeHost) target;
                target2.primary.setAlpha(compareValue);
                target2.secondary.setAlpha(compareValue);
                target2.hostView.invalidate();
// case 5 of onAnimationUpdate() (Lottie internals)
                LottieDrawableHost lottieDrawable = (LottieDrawableHost)target;
                OverlayLayer overlay = lottieDrawable.overlay;
                if (overlay != null) {
                    overlay.update(lottieDrawable.animator.currentValue());
                    return;
                }
