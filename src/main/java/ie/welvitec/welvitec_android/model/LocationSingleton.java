package ie.welvitec.welvitec_android.model;

import android.location.Location;

/**
 * Holds the device's current location, shared as one instance. Until one is set it gives a
 * location at 0,0, which DeveloperOptions reads as unset.
 */
public class LocationSingleton {

    private static final LocationSingleton instance = new LocationSingleton();

    /**
     * Starts at latitude and longitude 0, which DeveloperOptions treats as unset, until
     * setLocation replaces it.
     */
    private Location location = new Location("");

    public static LocationSingleton getInstance() {
        return instance;
    }

    private LocationSingleton() {
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
