/*
 * Decides whether a headset-type output is connected by comparing the device types that
 * AudioManager reports against a set of type codes whose contents depend on the SDK level.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class AudioDeviceUtils {
   /**
    * Two codes are always present; two more are added from SDK 31 and one more from SDK 33.
    */
   private static final ImmutableIntegerSet headsetDeviceTypes() {
      ImmutableIntegerSetBuilder builder = new ImmutableIntegerSetBuilder(4);
      builder.addAll(new Integer[]{8, 7});
      int sdkInt = Constants2.SDK_INT;
      if (sdkInt >= 31) {
         builder.addAll(new Integer[]{26, 27});
      }

      if (sdkInt >= 33) {
         builder.add(30);
      }

      return builder.build();
   }

   public static final boolean hasHeadset(Context context) {
      AudioManager audioManager = (AudioManager)context.getSystemService("audio");
      audioManager.getClass();
      AudioDeviceInfo[] devices = audioManager.getDevices(2);
      IntegerSet headsetTypes = headsetDeviceTypes();

      // The first match returns true; an empty device array returns false.
      for(int index = 0; index < devices.length; ++index) {
         if (headsetTypes.contains(devices[index].getType())) {
            return true;
         }
      }

      return false;
   }
}
