/*
 * Holds the DRM data for one scheme, keyed by its scheme UUID, and carries it across a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order: UUID high bits, UUID
 * low bits, license server URL, MIME type, then the data bytes. Equality covers all four fields,
 * and the hash is cached after its first computation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

import java.util.Arrays;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {

  public final UUID schemeUuid;

  public final String licenseServerUrl;
  public final String mimeType;
  public final byte[] data;
  /**
   * Cached hash; 0 means not yet computed, so an object whose real hash is 0 recomputes it on each
   * call.
   */
  public int hashCache;

  public DrmSchemeData(UUID schemeUuid, String licenseServerUrl, String mimeType, byte[] data) {
    // UUID and MIME type are required, since getClass throws NullPointerException on null; the
    // license URL and data may be null.
    schemeUuid.getClass();
    this.schemeUuid = schemeUuid;
    this.licenseServerUrl = licenseServerUrl;
    mimeType.getClass();
    this.mimeType = mimeType;
    this.data = data;
  }

  public DrmSchemeData(Parcel in) {
    schemeUuid = new UUID(in.readLong(), in.readLong());
    licenseServerUrl = in.readString();
    String mimeType = in.readString();
    this.mimeType = mimeType;
    data = in.createByteArray();
  }

  public boolean matches(UUID schemeUuid) {
    // A scheme of C.UUID_NIL accepts any requested UUID; otherwise the two UUIDs must be equal.
    return C.UUID_NIL.equals(this.schemeUuid) || schemeUuid.equals(this.schemeUuid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DrmSchemeData)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    DrmSchemeData other = (DrmSchemeData) obj;
    return Util.areEqual(licenseServerUrl, other.licenseServerUrl)
        && Util.areEqual(mimeType, other.mimeType)
        && Util.areEqual(schemeUuid, other.schemeUuid)
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    if (hashCache == 0) {
      int result = schemeUuid.hashCode();
      result = 31 * result + (licenseServerUrl == null ? 0 : licenseServerUrl.hashCode());
      result = 31 * result + mimeType.hashCode();
      result = 31 * result + Arrays.hashCode(data);
      hashCache = result;
    }
    return hashCache;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(schemeUuid.getMostSignificantBits());
    dest.writeLong(schemeUuid.getLeastSignificantBits());
    dest.writeString(licenseServerUrl);
    dest.writeString(mimeType);
    dest.writeByteArray(data);
  }

  public static final Creator<DrmSchemeData> CREATOR = new ParcelableCreator((byte) 21);
}
