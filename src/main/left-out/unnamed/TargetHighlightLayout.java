// Left out of the build: a line of TargetHighlightLayout that adds an AnimationEndListener (a view-animation listener of other screens) as an animator listener; nothing in the app makes a TargetHighlightLayout. Moved verbatim from src/main/java/unnamed/TargetHighlightLayout.java; not compiled.
// updateVisibility(TargetHighlightLayout), as the reveal starts
                    layout.getValueAnimator().addListener(new AnimationEndListener(layout, (byte) 3));
