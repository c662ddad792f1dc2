// Left out of the build: blocks of AnimatorActionListener that read members that their classes do not have (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AnimatorActionListener.java; not compiled.
// case 1 of onAnimationEnd() (reads S0 and K() of ApplyPermissionDialog, which it does not have; nothing builds kind 1)
            case 1:
                ApplyPermissionDialog dialog = (ApplyPermissionDialog) data;
                // Only the dialog's current animator triggers K(). An older animator ending after
                // being replaced changes nothing.
                if (animation == dialog.S0) {
                    dialog.S0 = null;
                    dialog.K();
                }
                break;
