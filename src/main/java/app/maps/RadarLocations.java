/*
 * Immutable latitude/longitude pair. Both doubles are set once in the constructor and read through
 * getters and component accessors. copy and copy$default build new instances. equals and hashCode
 * compare both coordinates.
 */
package app.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RadarLocations {
    private final double lat;
    private final double lon;

    public RadarLocations(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    // Each set bit in mask keeps this instance's value instead of the given one.
    public static RadarLocations copy$default(RadarLocations radarLocations, double lat, double lon, int mask, Object obj) {
        // For example, mask = 1 keeps lat and takes the given lon; mask = 3 returns an equal copy.
        if ((mask & 1) != 0) {
            lat = radarLocations.lat;
        }
        if ((mask & 2) != 0) {
            lon = radarLocations.lon;
        }
        return radarLocations.copy(lat, lon);
    }

    /**
     * component1 and component2 return lat and lon in constructor order, the same values that
     * getLatitude and getLongitude return.
     */
    public final double component1() {
        return lat;
    }

    public final double component2() {
        return lon;
    }

    @NonNull
    public final RadarLocations copy(double lat, double lon) {
        return new RadarLocations(lat, lon);
    }

    public final double getLatitude() {
        return lat;
    }

    @Override
    @NonNull
    public String toString() {
        return "RadarLocations(lat=" + lat + ", lon=" + lon + ")";
    }

    public final double getLongitude() {
        return lon;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * hash(lat) + hash(lon), so swapping the coordinates usually
        // changes the result.
        int result = Double.hashCode(lat);
        return Double.hashCode(lon) + (result * 31);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarLocations)) {
            return false;
        }
        RadarLocations radarLocations = (RadarLocations) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and -0.0 differs from 0.0. This
        // matches the bit-based Double.hashCode and keeps hashCode consistent with equals.
        if (Double.compare(lat, radarLocations.lat) != 0) {
            return false;
        }
        return Double.compare(lon, radarLocations.lon) == 0;
    }
}
