// Left out of the build: cases of AudioDeviceDispatcher that read internals of androidx.media3 (names no file declares); nothing in the app reaches them (the app builds AudioDeviceDispatcher only with type 0, in AudioCapabilitiesReceiver). Moved verbatim from src/main/java/unnamed/AudioDeviceDispatcher.java; not compiled.
// case 1 of onAudioDevicesAdded() (androidx.media3 audio-capabilities internals: AudioCapabilitiesTracker, RoutedDevice, AudioAttributesWrapper, AudioCapabilityResolver)
         AudioCapabilitiesTracker tracker = (AudioCapabilitiesTracker)target;
         tracker.update(AudioCapabilityResolver.resolve(tracker.context, (AudioAttributesWrapper)tracker.audioAttributes, (RoutedDevice)tracker.routedDevice));
// case 1 of onAudioDevicesRemoved() (androidx.media3 audio-capabilities internals: AudioCapabilitiesTracker, RoutedDevice, AudioAttributesWrapper, AudioCapabilityResolver)
         AudioCapabilitiesTracker tracker = (AudioCapabilitiesTracker)target;
         // Drops the routed device if it was among those removed, so the resolve below no longer
         // uses it.
         if (Constants2.matchesAny((RoutedDevice)tracker.routedDevice, removedDevices)) {
            tracker.routedDevice = null;
         }

         tracker.update(AudioCapabilityResolver.resolve(tracker.context, (AudioAttributesWrapper)tracker.audioAttributes, (RoutedDevice)tracker.routedDevice));
