/*
 * Turns an HTTP response from the async client into calls to three result hooks. A successful
 * response body is decoded to text and parsed as JSON. handleJson then reads the status field and
 * chooses onOk, onError or onFailure(int, String). A transport failure goes straight to
 * onFailure(int, String) with the body text, or with a generic server error string when there is
 * no body.
 */
package free.camera.goldenpro.f;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.AndroidApp;
import free.camera.goldenpro.helpers.CameraUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiCallback extends AsyncHttpResponseHandler {

    @Override
    public void onStart() {
        Log.v("API", "Http Request Started");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        try {
            // Uses the platform default charset, which on Android is UTF-8.
            String bodyText = new String(responseBody);
            handleResponseText(bodyText);
        } catch (Throwable t) {
            // Any throwable from decoding, parsing or the hooks themselves is logged and dropped
            // here.
            Log.e("API", "onSuccess");
        }
    }

    @Override
    public void onFinish() {
        Log.v("API", "Http Request Finished");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        try {

            String bodyText = "";
            // With no response body there is nothing to show, so the generic communication error
            // string is used instead.
            if(responseBody == null) {
                bodyText = AndroidApp.getContext().getString(R.string.error_server_communication_error);
            }
            else {
                bodyText = new String(responseBody);
            }

            onFailure(statusCode, bodyText);
        } catch (Throwable t) {
            Log.e("API", "onFailure");
        }
    }

    public void handleResponseText(String body) {

        try {

            JSONObject json = new JSONObject(body);
            handleJson(json);

        } catch (JSONException e) {
            Log.e("API", e.getMessage());
            Log.e("API", body);
        }
    }

    public void handleJson(JSONObject json) {
        try {

            // All four keys are required: a missing status, message, status_code or data object
            // throws, and the response ends in onFailure even if status was ok.
            String status = json.getString("status");

            JSONObject data = json.getJSONObject("data");
            String message = json.getString("message");
            String statusCode = json.getString("status_code");

            // The status check ignores case, so "OK", "Ok" and "ok" all reach onOk.
            if(status.toLowerCase().equals("ok")) {
                this.onOk(statusCode, message, data);
            }
            else if(status.toLowerCase().equals("error")) {
                this.onError(statusCode, message, data);
            }
            else {
                // A status other than ok or error is reported with code 200, because the HTTP
                // exchange itself succeeded.
                onFailure(200, CameraUtils.getAppString(R.string.error_server_communication_error));
            }

        } catch (JSONException e) {
            Log.e("API", e.getMessage());
            onFailure(200, CameraUtils.getAppString(R.string.error_server_communication_error));
        }
    }

    public void onOk(String statusCode, String message, JSONObject data) { throw null; }

    public void onError(String statusCode, String message, JSONObject data) {};

    public void onFailure(int statusCode, String message) {
        throw null;
    }
}
