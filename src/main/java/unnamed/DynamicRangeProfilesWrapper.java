/*
 * Adapts camera2 DynamicRangeProfiles to the DynamicRange source interface. It converts each
 * supported profile constant, and each constraint set, into CameraX DynamicRange objects through a
 * shared lookup map. Conversion fails on any profile the map cannot translate.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements DynamicRangeProfilesSource {
   public final DynamicRangeProfiles profiles;

   public DynamicRangeProfilesWrapper(Object profiles) {
      this.profiles = (DynamicRangeProfiles) profiles;
   }

   /**
    * An empty input returns the shared empty set. Otherwise each Long is looked up in profileMap,
    * and a missing entry fails the not-null check, whose message includes that profile value. The
    * result is an unmodifiable set.
    */
   public static Set<DynamicRange> toDynamicRanges(Set<Long> profileSet) {
      if (profileSet.isEmpty()) {
         return Collections.emptySet();
      } else {
         HashSet<DynamicRange> ranges = new HashSet<>(profileSet.size());
         for (Long profile : profileSet) {
            long profileValue = profile;
            DynamicRange range = (DynamicRange) DynamicRangeUtil.profileMap.get(profile);
            Preconditions2.checkNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: " + profileValue);
            ranges.add(range);
         }
         return Collections.unmodifiableSet(ranges);
      }
   }

   @Override
   public Set<DynamicRange> getSupportedDynamicRanges() {
      return toDynamicRanges(this.profiles.getSupportedProfiles());
   }

   @Override
   public DynamicRangeProfiles getDynamicRangeProfiles() {
      return this.profiles;
   }

   @Override
   public Set<DynamicRange> getCaptureRequestConstraints(DynamicRange range) {
      // The range is first mapped back to a profile. If it has none, the argument check fails
      // before the camera2 constraint query runs.
      Long profile = DynamicRangeUtil.findProfile(range, this.profiles);
      boolean supported = profile != null;
      Preconditions2.checkArgument("DynamicRange is not supported: " + range, supported);
      return toDynamicRanges(this.profiles.getProfileCaptureRequestConstraints(profile));
   }
}
