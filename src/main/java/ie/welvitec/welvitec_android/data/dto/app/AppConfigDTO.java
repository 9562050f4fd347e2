package ie.welvitec.welvitec_android.data.dto.app;

/**
 * The app's configuration, as loaded by the app. Nothing here reads a field of it yet.
 */
public class AppConfigDTO {
}
