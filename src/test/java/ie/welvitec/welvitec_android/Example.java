/*
 * Prints the server URL of the default developer options before and after switching to a custom
 * server. It then fills the shared config and location singletons and prints what the options
 * report for them.
 */
package ie.welvitec.welvitec_android;

import android.location.Location;

import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.model.DeveloperOptions;
import ie.welvitec.welvitec_android.model.LocationSingleton;

/**
 * Switches the default options to a custom server and prints what they return.
 */
public class Example {

    public static void main(String[] args) {
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        System.out.println("default server: " + options.getServerUrl());
        // With the custom URL still at its default, the tests expect the dev URL here, so the
        // second print depends on the next line.
        options.setServerCustomEnable();
        options.setServerUrlCustom("http://localhost:8080/");
        System.out.println("custom server: " + options.getServerUrl());

        AppSettings.getInstance().setAppConfig(new AppConfigDTO());
        Location location = new Location("example");
        location.setLatitude(53.35);
        location.setLongitude(-6.26);
        LocationSingleton.getInstance().setLocation(location);
        System.out.println("dev app config kept: "
                + (options.getDevAppConfig() == AppSettings.getInstance().getAppConfig()));
        System.out.println("location: " + options.getLatitude() + ", " + options.getLongitude());
        // The tests expect false here while the default configuration stays enabled, whatever the
        // stored flag holds.
        System.out.println("new fragments: " + options.isUseNewFragments());
    }
}
