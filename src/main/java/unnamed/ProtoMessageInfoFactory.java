/*
 * Answers which classes a message-info factory supports, by kind. Kind 0, used by INSTANCE,
 * supports subclasses of zzev, and every other kind supports none. Looking up message info throws
 * for every kind.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzev;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory((byte) 0);
    public final byte kind;

    public ProtoMessageInfoFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        // No kind produces a MessageInfo.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("play-services-auth-base internals");
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (kind) {
            case 0:
                return zzev.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
