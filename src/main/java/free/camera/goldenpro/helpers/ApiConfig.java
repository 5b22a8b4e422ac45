package free.camera.goldenpro.helpers;

import free.camera.goldenpro.f.Alert;

public class ApiConfig {
    public static final Boolean debug = false;
    public static final Boolean enabled = true;
    public static final Alert.AlertType defaultMode = Alert.AlertType.None;

    public static String getApiUrl() {
        // The api.url setting, when given, points the app at another server (such as the
        // replacement in stubs/). Otherwise debug, the constant false, gives the https address.
        String setting = System.getProperty("api.url");
        if (setting != null) {
            return setting;
        }
        return debug ? "http://192.168.144.5/~demo/musicandvideospot/web/api/" : "https://media-service.example:443/api/";
    }
}
