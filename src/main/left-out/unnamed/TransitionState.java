// Left out of the build: a block of TransitionState.displayContent that launches the transition's animation effect (a SuspendTask4 of kind 0: the frame loop that calls updateFrame, a coroutine body no file writes); nothing in the app constructs a TransitionState (its only caller is its own restart lambda). Moved verbatim from src/main/java/unnamed/TransitionState.java; not compiled.
// block of displayContent() (inside "if (!Intrinsics.areEqual(entry, getStoredValue()) || ...)")
                composer.startReplaceableGroup(1157296644);
                boolean l = composer.changed(this);
                Object obj = composer.rememberedValue();
                if (l || obj == ComposerConstants.EMPTY) {
                    obj = new SuspendTask4(this, null);
                    composer.updateRememberedValue(obj);
                }
                composer.endGroup(false);
                RuntimeHelpers.launchedEffect(composer, (Function2) obj, this);
