/*
 * A session with fixed answers: it reports state 1, no error, an empty scheme UUID and no need for
 * a secure decoder. acquire and release do nothing, and the only stored state is the config object
 * given to the constructor, which getCryptoConfig returns.
 */
package unnamed;

import java.util.UUID;

public final class NoOpDrmSessionManager implements DrmSessionHandle {
   public final SessionError callbacks;

   public NoOpDrmSessionManager(SessionError callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final int getState() {
      return 1;
   }

   @Override
   public final DeviceIdentity getDrmError() {
      return null;
   }

   @Override
   public final SessionError getCryptoConfig() {
      return this.callbacks;
   }

   @Override
   public final UUID getSchemeUuid() {
      return CommonUuids.EMPTY;
   }

   @Override
   public final void acquire(EventDispatcher eventDispatcher) {
   }

   @Override
   public final boolean requiresSecureDecoder(String mimeType) {
      return false;
   }

   @Override
   public final void release(EventDispatcher eventDispatcher) {
   }

   @Override
   public final boolean hasError() {
      return false;
   }
}
