// Left out of the build: blocks of SettingsAdPresenter that read names no file declares (BannerLoadCallback, UpgradeManager.loadAd); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/SettingsAdPresenter.java; not compiled.
// body of showBannerAd(SettingsActivity, AdCallback2) (nothing calls the method)
        AdManager2 adManager = AdManager2.getInstance();
        adManager.ensureInit();
        Object bannerEnabled = ((LockServiceController) ((UpgradeSettings) adManager.loaderCache).secondary).getUpgradeCheckFlags().second;
        if (!(Boolean) bannerEnabled) {
            this.activity.updateVersionLayout.setVisibility(View.GONE);
            return;
        }

        getCurrentAdController().loadAd(activity, new BannerLoadCallback(this, bannerCallback, activity));
