/*
 * Supplies the layout spec for a native ad. Type 0 gives a card spec that uses the card layout,
 * and every other type gives a banner spec with both its layout and its root layout set.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.R;

public final class NativeAdLayoutFactory implements LayoutProvider {
    public final byte type;

    public NativeAdLayoutFactory(byte b) {
        this.type = b;
    }

    @Override
    public final AdLayoutSpec create() {
        switch (this.type) {
            case 0:
                CardLayoutSpec card = new CardLayoutSpec((byte) 0);
                card.layoutRes = R.layout.ad_native_card;
                return card;
            default:
                BannerLayoutSpec banner = new BannerLayoutSpec((byte) 0);
                banner.layoutRes = R.layout.ad_native_banner;
                banner.rootLayoutRes = R.layout.ad_native_banner_root;
                return banner;
        }
    }
}
