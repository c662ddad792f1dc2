/*
 * Immutable holder for a UUID, a byte array and an enabled flag, plus a class-wide isFireTv flag
 * computed once when the class loads.
 */
package unnamed;

import java.util.UUID;

public final class DeviceIdentity {
   public final UUID uuid;
   public final byte[] data;
   public final boolean enabled;
   public static final boolean isFireTv;

   public DeviceIdentity(UUID uuid, byte[] data, boolean enabled) {
      this.uuid = uuid;
      this.data = data;
      this.enabled = enabled;
   }

   static {
      boolean matches;
      detect: {
         // isFireTv is true only when the manufacturer is exactly "Amazon" and the model is "AFTM"
         // or "AFTB"; any other pair gives false.
         if ("Amazon".equals(android.os.Build.MANUFACTURER)) {
            if ("AFTM".equals(android.os.Build.MODEL) || "AFTB".equals(android.os.Build.MODEL)) {
               matches = true;
               break detect;
            }
         }

         matches = false;
      }

      isFireTv = matches;
   }
}
