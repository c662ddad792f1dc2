package unnamed;

import java.util.ArrayList;

/**
 * A section of a myTarget ad response (the banners of one standard or promo ad), also the media
 * item of an ad card: whether its video plays on its own.
 */
public final class AdItem extends ItemHolder4 {
    public final ArrayList banners = new ArrayList();
    public boolean autoPlay;

    @Override
    public int getSize() {
        return banners.size();
    }
}
