// Left out of the build: blocks of LayoutChangeListener2 that read private members of androidx.compose.ui (AndroidComposeView); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LayoutChangeListener2.java; not compiled.
// case 0 of onGlobalLayout()
                AndroidComposeView androidComposeView = (AndroidComposeView)target;
                Class cls = AndroidComposeView.o0;
                androidComposeView.w();
                return;
