package unnamed;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

/** The raw resources of the root certificates the app bundles for its secure connections (kind 0: both CAs). */
public final class CertResourceList {
    public final byte kind;
    public final ArrayList ids = new ArrayList();

    public CertResourceList(byte kind) {
        this.kind = kind;
        this.ids.add(R.raw.russian_trusted_root_ca);
        this.ids.add(R.raw.russian_trusted_sub_ca);
    }
}
