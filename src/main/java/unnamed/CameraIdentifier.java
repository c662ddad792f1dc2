/*
 * Value type that names one or more cameras by their ID strings, plus a compatibility ID that may
 * be null. The ID list must be non-empty, and equality, hashing and the string form all cover both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CameraIdentifier {
    public final ArrayList cameraIds;
    public final CompatCameraId compatId;

    public CameraIdentifier(ArrayList cameraIds, CompatCameraId compatId) {
        this.cameraIds = cameraIds;
        this.compatId = compatId;
        // The check runs after the fields are assigned, but an empty list still makes the
        // constructor throw, so no instance with an empty set escapes.
        Preconditions2.checkArgument("Camera ID set cannot be empty.", !cameraIds.isEmpty());
    }

    public final String getInternalId() {
        ArrayList ids = this.cameraIds;
        // Only single-camera identifiers have an internal ID: a list such as ["0", "1"] fails this
        // state check instead of silently returning the first entry.
        Preconditions2.checkState("getInternalId() is only available for single-camera identifiers.", ids.size() == 1);
        return (String) kotlin.collections.CollectionsKt.first(ids);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraIdentifier)) {
            return false;
        }
        CameraIdentifier cameraIdentifier = (CameraIdentifier) obj;
        return this.cameraIds.equals(cameraIdentifier.cameraIds) && AppUtils3.objectsEqual(this.compatId, cameraIdentifier.compatId);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination of the two fields, with a null compatId
        // contributing 0 so that hashCode never dereferences it.
        int hashCode = this.cameraIds.hashCode() * 31;
        CompatCameraId id = this.compatId;
        return hashCode + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // IDs are joined with commas, and the compatId segment is appended only when compatId is
        // non-null, so an identifier without one prints just its camera IDs.
        String joinedIds = CollectionUtils2.joinToString(this.cameraIds, ",", null, null, null, 62);
        StringBuilder sb = new StringBuilder("CameraIdentifier{cameraIds=");
        sb.append(joinedIds);
        CompatCameraId id = this.compatId;
        return StringFormatter.appendAndBuild(sb, id != null ? ", compatId=".concat(String.valueOf(id)) : "", '}');
    }
}
