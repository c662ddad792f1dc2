/*
 * Parcelable latitude and longitude pair stored as floats and checked against the usual bounds
 * when built directly; reading from and writing to a parcel use the same order, latitude then
 * longitude.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng2 implements ParcelableMetadata2
{
    public static final Parcelable.Creator<LatLng2> CREATOR = new MetadataCreator((byte) 2);
    public final float latitude;
    public final float longitude;
	
	public LatLng2(Parcel parcel)
	{
		this.latitude = parcel.readFloat();
		this.longitude = parcel.readFloat();
	}
	
	public LatLng2(float latitude, float longitude)
	{
		boolean z;
		// The bounds are inclusive: (90, -180) passes, while (90.5, 0) fails and is reported
		// through StringUtils.requireArgument.
		if(latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f)
		{
			z = true;
		}
		else
		{
			z = false;
		}
		StringUtils.requireArgument("Invalid latitude or longitude", z);
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null || LatLng2.class != obj.getClass())
		{
			return false;
		}
		LatLng2 c = (LatLng2)obj;
		if(this.latitude == c.latitude && this.longitude == c.longitude)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// Combines the two float hashes as (527 + hash(latitude)) * 31 + hash(longitude), so
		// swapping the two values usually changes the hash.
		return ConfigFetcher2.hashFloat(this.longitude)
				+ ((ConfigFetcher2.hashFloat(this.latitude) + 527) * 31);
	}
	
	@Override
	public final String toString()
	{
		return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		dest.writeFloat(this.latitude);
		dest.writeFloat(this.longitude);
	}
}
