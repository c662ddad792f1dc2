/*
 * For one instant and location, computes the nearby sunrise and sunset in epoch milliseconds and
 * whether the instant falls between them. The results go into the public fields for the caller to
 * read after the call. The math counts days from the reference instant and finds the solar transit
 * from the mean anomaly and the ecliptic longitude. Sunrise and sunset are then placed
 * symmetrically around the transit using the hour angle.
 */
package unnamed;

/**
 * Computes sunrise and sunset times for a given time and location.
 */
public final class SunTimes {

    public long sunrise;
    public long sunset;
    public boolean daylight;

    public static SunTimes INSTANCE;

    public void computeSunTimes(long currentTimeMillis, double latitude, double longitude) {
        float D = 0.01720197f;
        // 2000-01-01 12:00 UTC in milliseconds
        long j2000Millis = 946728000000L;
        float daysSinceEpoch = (float)(currentTimeMillis - j2000Millis) / 86400000.0f;

        float M = (daysSinceEpoch * D) + 6.24006f;
        float M2 = 2.0f * M;
        float M3 = 3.0f * M;

        double eclipticLongitude = M + 0.03341960161924362 * Math.sin(M)
                + 0.00034906598739326 * Math.sin(M2)
                + 5.236000106378924E-6 * Math.sin(M3) + 1.796593063 + 3.141592653589793;

        // Longitude divided by 360 shifts the transit by that fraction of a day; the minus sign
        // makes eastern longitudes earlier.
        double meanSolarTime = -longitude / 360.0;
        double adjustedTime = (Math.round(daysSinceEpoch - 0.0009f - meanSolarTime) + 0.0009f + meanSolarTime) + (0.0053 * Math.sin(M)) + (-0.0069 * Math.sin(2.0 * eclipticLongitude));

        double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        double latitudeRad = 0.01745329238474369 * latitude;
        // This is the cosine of the hour angle at which the sun's altitude has the sine taken
        // first, that of -0.1047 rad.
        double hourAngleCos = (Math.sin(-0.10471975803375244) - (Math.sin(latitudeRad) * Math.sin(declination))) / (Math.cos(latitudeRad) * Math.cos(declination));

        // A cosine of 1 or more means the sun never rises to that altitude, so it is night all
        // day. A cosine of -1 or less means it never sinks below it, so it is daylight all day.
        // Both cases set sunrise and sunset to -1.
        if (hourAngleCos >= 1.0) {
            daylight = false;
            sunrise = -1L;
            sunset = -1L;
            return;
        }
        if (hourAngleCos <= -1.0) {
            daylight = true;
            sunrise = -1L;
            sunset = -1L;
            return;
        }

        // The hour angle divided by 2π is a fraction of a day. A cosine of 0 gives π/2, which is
        // 0.25 day, putting sunrise 6 hours before the transit and sunset 6 hours after it.
        float solarTime = (float)(Math.acos(hourAngleCos) / 6.283185307179586);
        sunrise = Math.round((adjustedTime - solarTime) * 8.64E7) + j2000Millis;
        sunset = Math.round((adjustedTime + solarTime) * 8.64E7) + j2000Millis;
        if (sunrise < currentTimeMillis && sunset > currentTimeMillis) {
            daylight = true;
        } else {
            daylight = false;
        }
    }
}
