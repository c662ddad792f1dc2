/*
 * Forwards audio device add and remove events to one of two kinds of target, chosen by the type
 * byte. Type 0 targets an AudioCapabilitiesReceiver, which re-reads capabilities from its context.
 * Type 1 ignores both events. Any other type targets a zzqr, whose c() is called.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzqr;

import java.util.Objects;

public final class AudioDeviceDispatcher extends AudioDeviceCallback {
   public final byte type;
   public final Object target;

   public AudioDeviceDispatcher(Object statePush, byte action) {
      this.type = action;
      this.target = statePush;
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      byte type = this.type;
      Object target = this.target;
      // Type 0 re-reads capabilities for any change and never inspects the added array itself.
      switch(type) {
      case 0:
         AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver)target;
         receiver.updateCapabilities(AudioCapabilityReader.read((Context)receiver.context));
         return;
      case 1:
         return;
      default:
         ((zzqr)target).c();
      }
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      byte type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver)target;
         receiver.updateCapabilities(AudioCapabilityReader.read((Context)receiver.context));
         return;
      case 1:
         return;
      default:
         // If the removed devices include the one held in player.i, that reference is cleared
         // before c() runs, so c() no longer sees the removed device. Only one match can equal it,
         // so the loop breaks on the first.
         zzqr player = (zzqr)target;
         String ignored = zzfm.a;
         int count = removedDevices.length;

         for(int index = 0; index < count; ++index) {
            if (Objects.equals(removedDevices[index], player.i)) {
               player.i = null;
               break;
            }
         }

         player.c();
      }
   }
}
