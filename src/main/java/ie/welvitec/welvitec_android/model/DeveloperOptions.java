/*
 * Holds switchable developer settings for the app: the backend server, custom ids and
 * configuration, screen skips, captcha, a location override, fragment choice, address and contact
 * form types, and GDPR. The constructor is private, so outside code gets an instance through
 * defaultOptions. Server choice is kept as three flags that the three setServer*Enable methods
 * switch together, and getServerUrl turns them into one URL. The dev configuration and the
 * coordinates are filled lazily on first read, from AppSettings and LocationSingleton.
 */
package ie.welvitec.welvitec_android.model;

import android.text.TextUtils;

import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;

/**
 * DeveloperOptions class that will be used in app to provide dynamic switches and options.
 */
public class DeveloperOptions {

    private static final String serverUrlProd = "https://api.app.example/";
    private static final String serverUrlDev = "https://api-staging.app.example";
    /**
     * Only the setServer*Enable methods change these three flags, and each sets one flag and
     * clears the other two, so after defaultOptions exactly one of them is true.
     */
    private boolean serverProdEnable;
    private boolean serverDevEnable;
    private boolean serverCustomEnable;
    private String serverUrlCustom;

    private int wlidCustom;
    private boolean wlidDefaultEnable;
    private boolean configurationDefaultEnable;
    private AppConfigDTO devAppConfig;

    private boolean skipToDeliveryRestaurantsScreen;
    private boolean skipToPickupRestaurantsScreen;

    private boolean isCaptchaEnabled;
    private boolean customLocationEnable;
    private double latitude;
    private double longitude;

    private boolean useNewFragments;

    private boolean isUseGDPRCompliant;

    private int addressEntryType;

    private int contactFormType;

    /**
     * Fields not set here keep Java defaults: skip flags and customLocationEnable are false,
     * wlidCustom is 0, and latitude and longitude are 0, so their getters will read the device
     * location.
     */
    public static DeveloperOptions defaultOptions() {
        DeveloperOptions options = new DeveloperOptions();
        options.setServerProdEnable();
        options.setWlidDefaultEnable(true);
        options.setConfigurationDefaultEnable(true);
        options.setCaptchaEnabled(false);
        options.setUseNewFragments(false);
        options.setAddressEntryType(-1);
        // The enum ordinal is stored, so reordering the ContactForm constants changes which form a
        // saved value selects.
        options.setContactFormType(AppSettings.ContactForm.EMAL.ordinal());
        options.setGDPRCompliant(false);
        return options;
    }

    private DeveloperOptions() {
    }

    public int getAddressEntryType() {
        return addressEntryType;
    }

    public void setAddressEntryType(int addressEntryType) {
        this.addressEntryType = addressEntryType;
    }

    /**
     * The custom URL wins only when custom is selected and the string is non-empty; otherwise the
     * prod flag decides. Example: custom selected with a null URL leaves the prod flag false, so
     * the dev URL is returned.
     */
    public String getServerUrl() {
        if (serverCustomEnable && !TextUtils.isEmpty(serverUrlCustom)) {
            return serverUrlCustom;
        }
        if (serverProdEnable) {
            return serverUrlProd;
        } else {
            return serverUrlDev;
        }
    }

    public String getServerUrlCustom() {
        return serverUrlCustom == null ? "http://" : serverUrlCustom;
    }

    public void setServerUrlCustom(String serverUrlCustom) {
        this.serverUrlCustom = serverUrlCustom;
    }

    public boolean isServerProdEnable() {
        return serverProdEnable;
    }

    public void setServerProdEnable() {
        serverCustomEnable = false;
        serverDevEnable = false;
        serverProdEnable = true;
    }

    public boolean isServerDevEnable() {
        return serverDevEnable;
    }

    public void setServerDevEnable() {
        serverCustomEnable = false;
        serverDevEnable = true;
        serverProdEnable = false;
    }

    public boolean isServerCustomEnable() {
        return serverCustomEnable;
    }

    public void setServerCustomEnable() {
        serverCustomEnable = true;
        serverDevEnable = false;
        serverProdEnable = false;
    }

    public int getWlidCustom() {
        return wlidCustom;
    }

    public void setWlidCustom(int wlidCustom) {
        this.wlidCustom = wlidCustom;
    }

    public boolean isWlidDefaultEnable() {
        return wlidDefaultEnable;
    }

    public void setWlidDefaultEnable(boolean wlidDefaultEnable) {
        this.wlidDefaultEnable = wlidDefaultEnable;
    }

    public boolean isConfigurationDefaultEnable() {
        return configurationDefaultEnable;
    }

    public void setConfigurationDefaultEnable(boolean configurationDefaultEnable) {
        this.configurationDefaultEnable = configurationDefaultEnable;
    }

    public AppConfigDTO getDevAppConfig() {
        // The first read caches the config that AppSettings holds at that moment; calling
        // setDevAppConfig(null) makes the next read fetch it again.
        if (devAppConfig == null) {
            devAppConfig = AppSettings.getInstance().getAppConfig();
        }
        return devAppConfig;
    }

    public void setDevAppConfig(AppConfigDTO appConfig) {
        this.devAppConfig = appConfig;
    }

    public boolean isSkipToDeliveryRestaurantsScreen() {
        return skipToDeliveryRestaurantsScreen;
    }

    public void setSkipToDeliveryRestaurantsScreen(boolean skipToDeliveryRestaurantsScreen) {
        this.skipToDeliveryRestaurantsScreen = skipToDeliveryRestaurantsScreen;
    }

    public boolean isSkipToPickupRestaurantsScreen() {
        return skipToPickupRestaurantsScreen;
    }

    public void setSkipToPickupRestaurantsScreen(boolean skipToPickupRestaurantsScreen) {
        this.skipToPickupRestaurantsScreen = skipToPickupRestaurantsScreen;
    }

    public boolean isCaptchaEnabled() {
        return isCaptchaEnabled;
    }

    public void setCaptchaEnabled(boolean captchaEnabled) {
        isCaptchaEnabled = captchaEnabled;
    }

    public boolean isCustomLocationEnable() {
        return customLocationEnable;
    }

    public void setCustomLocationEnable(boolean customLocationEnable) {
        this.customLocationEnable = customLocationEnable;
    }

    public double getLatitude() {
        // Zero counts as unset, so an explicit 0 latitude is replaced by the device value on the
        // next read; after that first read, the fetched value is kept.
        if (latitude == 0) {
            latitude = LocationSingleton.getInstance().getLocation().getLatitude();
        }
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        // Same lazy rule as getLatitude: a stored 0 is replaced by the device longitude and then
        // kept.
        if (longitude == 0) {
            longitude = LocationSingleton.getInstance().getLocation().getLongitude();
        }
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getServerUrlProd() {
        return serverUrlProd;
    }

    public String getServerUrlDev() {
        return serverUrlDev;
    }

    public boolean isUseNewFragments() {
        // Effective flag: true only when the default configuration is off and useNewFragments is
        // set; getUseNewFragments returns the raw stored value regardless of configuration.
        return !isConfigurationDefaultEnable() && useNewFragments;
    }

    public boolean getUseNewFragments() {
        return useNewFragments;
    }

    public void setUseNewFragments(boolean useNewFragments) {
        this.useNewFragments = useNewFragments;
    }

    public void setContactFormType(int contactFormType) {
        this.contactFormType = contactFormType;
    }

    public int getContactFormType() {
        return contactFormType;
    }

    public boolean getGDPRCompliant() {
        return isUseGDPRCompliant;
    }

    public void setGDPRCompliant(boolean isUseGDPRCompliant) {
        this.isUseGDPRCompliant = isUseGDPRCompliant;
    }
}
