/*
 * Adapts a Size2 to a one-argument callback whose behavior depends on which constructor built it.
 * Type 0 treats the argument as an ActionHolder and, when the config of its repo has an unset
 * width, swaps in a new AppRepo carrying that width and height. Type 1 forwards the size to a
 * VideoSizeListener. The ActionOwner argument is not stored.
 */
package unnamed;

public final class ActionCallbackWrapper implements SizeCallback {
    public final byte type;
    public final Size2 size;

    public ActionCallbackWrapper(Size2 size2) {
        this.type = 1;
        this.size = size2;
    }

    public ActionCallbackWrapper(ActionOwner actionOwner, Size2 size2) {
        this.type = 0;
        this.size = size2;
    }

    @Override
    public final void invoke(Object obj) {
        byte type = this.type;
        Size2 size2 = this.size;
        // The default branch handles type 1, which only the single-argument constructor sets.
        switch (type) {
            case 0:
                // A ClassCastException is thrown if a type-0 wrapper receives anything other than
                // an ActionHolder.
                ActionHolder actionHolder = (ActionHolder) ((ActionInput) obj);
                AppRepo appRepo = actionHolder.repo;
                if (appRepo != null) {
                    Entry2 adConfig = (Entry2) appRepo.config;
                    // Only a format whose width is unset (-1) takes the new width and height. The repo
                    // is replaced with a new AppRepo, not mutated.
                    if (adConfig.width == -1) {
                        EntryBuilder adConfigBuilder = adConfig.toBuilder();
                        adConfigBuilder.width = size2.width;
                        adConfigBuilder.height = size2.height;
                        Entry2 adConfig2 = new Entry2(adConfigBuilder);
                        // The new repo keeps the old id and name, so only the config's size
                        // changes.
                        actionHolder.repo = new AppRepo(adConfig2, appRepo.id, (String) appRepo.name, (byte) 7);
                    }
                }
                int i = size2.width;
                return;
            default:
                ((VideoSizeListener) obj).onVideoSizeChanged(size2);
                return;
        }
    }
}
