package unnamed;

import com.google.android.gms.internal.ads.zzbtp;

/**
 * Runs k1 on the given target. Every type value takes the same path.
 */
public final class DeferredRunnable implements Runnable
{
    public final byte type;
    public final zzbtp target;

    public DeferredRunnable( zzbtp ad, byte b )
    {
        this.type = b;
        this.target = ad;
    }

    @Override
    public final void run() {
        byte b = this.type;
        zzbtp ad = this.target;
        switch(b) {
            case 0:
                ad.k1();
                return;
            default:
                ad.k1();
                return;
        }
    }
}
