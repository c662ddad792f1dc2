// Left out of the build: blocks of TaggedListener that read names no file declares (InputDialogFragment, KeyboardHelper, ContentFragment); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaggedListener.java; not compiled.
// body of onShown() (ShowCallback; no caller passes a TaggedListener as one)
        InputDialogFragment fragment = (InputDialogFragment) this.target;
        KeyboardHelper.getInstance();
        View view = fragment.inputView;
        KeyboardUtils.setKeyboardVisible(view, true);
// default branch of onRefresh() (no TaggedListener is set as a refresh listener)
                ((ContentFragment) obj).reload();
