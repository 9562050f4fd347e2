/*
 * Checks under Robolectric how options from defaultOptions pick the server URL, which dev app
 * config and location they return as AppSettings and LocationSingleton change, and when the
 * new-fragments flag applies. The singletons live across tests, so each test that reads them sets
 * them before building its options.
 */
package ie.welvitec.welvitec_android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric gives a working android.location.Location on the JVM, where the plain android.jar
 * only has stubs.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionsTest {

    /**
     * Only the coordinates matter to these tests; the provider name is arbitrary.
     */
    private static Location location(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void defaultOptionsUseProdAndDefaults() {
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        assertEquals(options.getServerUrlProd(), options.getServerUrl());
        assertTrue(options.isServerProdEnable());
        assertTrue(options.isWlidDefaultEnable());
        assertTrue(options.isConfigurationDefaultEnable());
        assertFalse(options.isCaptchaEnabled());
        assertFalse(options.getUseNewFragments());
        // The contact form default is checked against the EMAL ordinal because the options return
        // an int.
        assertEquals(-1, options.getAddressEntryType());
        assertEquals(AppSettings.ContactForm.EMAL.ordinal(), options.getContactFormType());
        assertFalse(options.getGDPRCompliant());
    }

    @Test
    public void serverFlagsAreExclusiveAndPickTheUrl() {
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        // The bare scheme counts as an empty custom URL, so turning custom on first still yields
        // the dev URL.
        assertEquals("http://", options.getServerUrlCustom());

        options.setServerCustomEnable();
        assertEquals("custom with an empty URL falls to dev", options.getServerUrlDev(), options.getServerUrl());
        options.setServerUrlCustom("http://localhost:8080/");
        assertEquals("http://localhost:8080/", options.getServerUrl());
        assertFalse(options.isServerProdEnable() || options.isServerDevEnable());

        // Each set call clears the other two flags but leaves the stored custom URL in place.
        options.setServerDevEnable();
        assertEquals(options.getServerUrlDev(), options.getServerUrl());
        assertEquals("http://localhost:8080/", options.getServerUrlCustom());
        assertFalse(options.isServerProdEnable() || options.isServerCustomEnable());

        options.setServerProdEnable();
        assertEquals(options.getServerUrlProd(), options.getServerUrl());
        assertFalse(options.isServerCustomEnable() || options.isServerDevEnable());
    }

    @Test
    public void devAppConfigIsKeptUntilCleared() {
        AppConfigDTO first = new AppConfigDTO();
        AppConfigDTO second = new AppConfigDTO();
        AppSettings.getInstance().setAppConfig(first);
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        assertSame(first, options.getDevAppConfig());

        // The first config stays after the shared one changes; only setting null makes the options
        // return the current shared config again.
        AppSettings.getInstance().setAppConfig(second);
        assertSame(first, options.getDevAppConfig());
        options.setDevAppConfig(null);
        assertSame(second, options.getDevAppConfig());
    }

    @Test
    public void locationIsReadWhileZeroThenKept() {
        // While the value read is 0 the options keep reading the singleton. The first non-zero
        // location, 53.35,-6.26, then stays even after the singleton moves to 51.9,-8.47.
        LocationSingleton.getInstance().setLocation(location(0, 0));
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        assertEquals(0, options.getLatitude(), 0);

        LocationSingleton.getInstance().setLocation(location(53.35, -6.26));
        assertEquals(53.35, options.getLatitude(), 0);
        assertEquals(-6.26, options.getLongitude(), 0);
        LocationSingleton.getInstance().setLocation(location(51.9, -8.47));
        assertEquals(53.35, options.getLatitude(), 0);
        assertEquals(-6.26, options.getLongitude(), 0);

        // An explicit set replaces the kept value.
        options.setLatitude(1.5);
        assertEquals(1.5, options.getLatitude(), 0);
    }

    @Test
    public void newFragmentsApplyOnlyWithoutDefaultConfiguration() {
        DeveloperOptions options = DeveloperOptions.defaultOptions();
        // The stored flag is what getUseNewFragments shows; isUseNewFragments also needs the
        // default configuration switched off.
        options.setUseNewFragments(true);
        assertFalse(options.isUseNewFragments());
        assertTrue(options.getUseNewFragments());

        options.setConfigurationDefaultEnable(false);
        assertTrue(options.isUseNewFragments());
    }
}
