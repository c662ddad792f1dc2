package unnamed;

public final class BannerAdListener implements ProgressCallback
{
    public final AdHost owner;
    
    public BannerAdListener(final AdHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onBegin() {
        this.owner.refresh();
    }
    
    @Override
    public final void onFinish() {
    }
    
    @Override
    public final void onProgress() {
        this.owner.refresh();
    }
}
