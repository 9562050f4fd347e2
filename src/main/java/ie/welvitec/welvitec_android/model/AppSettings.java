package ie.welvitec.welvitec_android.model;

import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;

/**
 * The app's settings, shared as one instance. It holds the configuration the app loaded.
 */
public class AppSettings {

    /**
     * The contact form to show. Saved options hold the ordinal, so the order is kept.
     */
    public enum ContactForm {
        /**
         * Saved options store this constant's ordinal, so new constants go after it and it keeps
         * its place.
         */
        EMAL
    }

    private static final AppSettings instance = new AppSettings();

    /**
     * Null until setAppConfig is called.
     */
    private AppConfigDTO appConfig;

    public static AppSettings getInstance() {
        return instance;
    }

    private AppSettings() {
    }

    public AppConfigDTO getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfigDTO appConfig) {
        this.appConfig = appConfig;
    }
}
