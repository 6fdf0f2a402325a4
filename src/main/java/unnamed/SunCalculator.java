/*
 * Computes sunrise and sunset for a latitude, longitude and instant, storing them as epoch
 * milliseconds, with state telling whether the sun is up at that instant.
 */
package unnamed;

public final class SunCalculator {
    public static SunCalculator instance;
    public long sunset;
    public long sunrise;
    // 0 while the sun is up, 1 otherwise
    public int state;

    public final void calculateSunTimes(double latitude, double longitude, long time) {
        // Counts days from the reference instant 946728000000 ms at 86,400,000 ms per day; the
        // same constants turn day results back into epoch milliseconds.
        float daysSince2000 = ((float) (time - 946728000000L)) / 8.64E7f;
        float meanAnomaly = (0.01720197f * daysSince2000) + 6.24006f;
        double anomaly = meanAnomaly;
        double trueAnomaly = (Math.sin(anomaly) * 0.03341960161924362d) + anomaly;
        double trueAnomaly2 = (Math.sin(2.0f * meanAnomaly) * 0.00034906598739326d) + trueAnomaly;
        double solarLongitude = (Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6d) + trueAnomaly2 + 1.796593063d + 3.141592653589793d;
        double arcLongitude = -longitude / 360.0d;
        double approxTransit = Math.round(daysSince2000 - 0.0009f - arcLongitude) + 0.0009f + arcLongitude;
        double transit = (Math.sin(anomaly) * 0.0053d) + approxTransit;
        double solarTransit = (Math.sin(2.0d * solarLongitude) * (-0.0069d)) + transit;
        double declination = Math.asin(Math.sin(0.4092797040939331d) * Math.sin(solarLongitude));
        double latitudeRad = 0.01745329238474369d * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244d) - Math.sin(declination) * Math.sin(latitudeRad)) / (Math.cos(declination) * Math.cos(latitudeRad));
        // A cosine at or above 1 means the sun never reaches the threshold altitude, so state is
        // 1. At or below -1 it never drops below it, so state is 0. Both cases store -1 for the
        // times.
        if (cosHourAngle >= 1.0d) {
            this.state = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        } else if (cosHourAngle <= -1.0d) {
            this.state = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        } else {
            // Dividing acos by 2π gives half the daylight as a fraction of a day. A cosine of 0
            // gives 0.25, placing sunrise and sunset six hours either side of transit.
            float hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E7d) + 946728000000L;
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E7d) + 946728000000L;
            if (this.sunrise >= time || this.sunset <= time) {
                this.state = 1;
            } else {
                this.state = 0;
            }
        }
    }
}
