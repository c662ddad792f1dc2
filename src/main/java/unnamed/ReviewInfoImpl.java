/*
 * Holds a review flow's PendingIntent and no-op flag, with equals, hashCode and toString all
 * covering both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ParcelableHolder {

    public final PendingIntent pendingIntent;

    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp)
    {
        if (pendingIntent == null) {
            // A null intent is reported through Preconditions3.throwNullPointer with the message
            // "Null pendingIntent". The throw null that follows ensures the constructor cannot
            // finish even if that call returns.
            Preconditions3.throwNullPointer("Null pendingIntent");
            throw null;
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this)
        {
            return true;
        } else {
            if (obj instanceof ParcelableHolder)
            {
                ReviewInfoImpl other = (ReviewInfoImpl)(ParcelableHolder)obj;
                PendingIntent pendingIntent = other.pendingIntent;
                result = false;
                if (this.pendingIntent.equals(pendingIntent))
                {
                    result = isNoOp == other.isNoOp;
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        int flagHash;
        int hash;

        // Computes (h ^ 1000003) * 1000003 ^ b, where b is 1231 for true and 1237 for false, the
        // same values Boolean.hashCode uses. Int overflow in the multiplication simply wraps.
        int intentHash = pendingIntent.hashCode() ^ 1000003;
        hash = intentHash * 1000003;
        if (true == isNoOp)
        {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }

        return hash ^ flagHash;
    }

    @Override
    public final String toString()
    {
        return "ReviewInfo{pendingIntent=" + pendingIntent.toString() + ", isNoOp=" + isNoOp + "}";
    }
}
