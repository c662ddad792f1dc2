// Left out of the build: blocks of MatrixUpdateListener that read private members of gesture-views (com.alexvasilkov.gestures: GestureFrameLayout's and GestureImageView's matrices); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MatrixUpdateListener.java; not compiled.
// case 0 of onStateChanged()
                state.toString();
                GestureFrameLayout layout = (GestureFrameLayout) target;
                int frameId = GestureFrameLayout.f;
                Matrix matrix = layout.b;
                state.applyTo(matrix);
                matrix.invert(layout.c);
                layout.invalidate();
                return;
// case 1 of onStateChanged()
                GestureImageView view = (GestureImageView) target;
                int imageId = GestureImageView.c;
                Matrix matrix = view.a;
                state.applyTo(matrix);
                view.setImageMatrix(matrix);
                return;
