/*
 * Sends JSON requests to the configured API with the async HTTP client. send joins the API base
 * URL and the given path, adds the app's package name to the parameters and posts them as a UTF-8
 * JSON body with a 30 second timeout. Responses go to the supplied handler on its own callbacks,
 * so send returns before the server answers. Before sending, it checks for an active network and
 * shows an Alert of the requested type when there is none.
 */
package free.camera.goldenpro.f;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;

import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.ApiConfig;
import free.camera.goldenpro.helpers.AndroidApp;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AndroidApp.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null
            return activeNetwork != null;
        } catch (Throwable t) {
            Log.e("API", "error in isNetworkAvailable");
        }
        // Reached only when the connectivity lookup throws, so an error counts as no network.
        return false;
    }

    public static void send(String url, JSONObject params, AsyncHttpResponseHandler handler) {

        // Callers that give no alert type get the one in ApiConfig.defaultMode.
        send(url, params, handler, ApiConfig.defaultMode);
    }

    public static void send(String url, JSONObject params, AsyncHttpResponseHandler handler, Alert.AlertType alertType) {

        final Context context = AndroidApp.getContext();

        if (!isNetworkAvailable()) {
            Alert alert = new Alert();
            alert.setType(alertType);
            alert.setTitleRes(R.string.app_name);
            alert.setMessageRes(R.string.internet_connection_problem);
            alert.show();
        }

        // The path is appended as is, so any separator between base URL and path must already be
        // in one of the two strings.
        String fullUrl = ApiConfig.getApiUrl() + url;

        try {
            // This writes into the caller's own params object, replacing any "app" value it
            // already held.
            params.put("app", AndroidApp.getContext().getPackageName());
        } catch (JSONException e) {
            Log.e("API", "error in add token");
        }

        AsyncHttpClient client = new AsyncHttpClient();

        // The timeout is in milliseconds, so 30000 is 30 seconds.
        client.setTimeout(30000);

        try {
            // UTF-8 is a charset every Java runtime must support, so the encoding exception does
            // not arise in practice.
            client.post(context, fullUrl, new ByteArrayEntity(params.toString().getBytes("UTF-8")), "application/json", handler);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
