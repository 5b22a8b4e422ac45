/*
 * Tests ApiClient and ApiCallback against a local ApiServer started on a free port before each
 * test. The base URL is passed through the "api.url" system property and cleared after each test.
 * Recorder is a callback that notes which of onOk, onError or onFailure was reached. Its await
 * keeps idling the main looper so queued callbacks can run. The tests cover a round trip, how
 * handleResponseText routes replies, an unreachable server and a missing network.
 */
package free.camera.goldenpro.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import apiserver.ApiServer;

import com.sun.net.httpserver.HttpServer;

import free.camera.goldenpro.R;
import free.camera.goldenpro.helpers.AndroidApp;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer server;

    /** The caller's own callback: records which outcome it got. */
    static class Recorder extends ApiCallback {
        String outcome;
        String statusCode;
        JSONObject data;
        String failure;

        @Override
        public void onOk(String statusCode, String message, JSONObject data) {
            outcome = "ok";
            this.statusCode = statusCode;
            this.data = data;
        }

        @Override
        public void onError(String statusCode, String status, JSONObject data) {
            outcome = "error";
        }

        @Override
        public void onFailure(int statusCode, String message) {
            outcome = "failure";
            failure = message;
        }

        Recorder await() throws InterruptedException {
            // After 30 s it returns with outcome still null instead of hanging, and the caller's
            // assertions then fail.
            long deadline = System.currentTimeMillis() + 30000;
            while (outcome == null && System.currentTimeMillis() < deadline) {
                // Robolectric's main looper runs posted work only when idled; the 20 ms sleep
                // gives other threads time between polls.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        server = ApiServer.start(0);
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property keeps later tests from seeing the URL of this stopped server.
        System.clearProperty("api.url");
    }

    @Test
    public void sendPostsParamsWithAppAndReachesOnOk() throws Exception {
        Recorder handler = new Recorder();
        ApiClient.send("ping", new JSONObject().put("x", 1), handler);
        handler.await();
        assertEquals("ok", handler.outcome);
        assertEquals("200", handler.statusCode);
        // ApiServer returns the posted body as data, so this shows the params were sent unchanged
        // and the client added "app" with the package name.
        assertEquals(1, handler.data.getInt("x"));
        assertEquals("free.camera.goldenpro", handler.data.getString("app"));
    }

    @Test
    public void replyRoutesToErrorFailureOrNothing() {
        String serverError = AndroidApp.getContext().getString(R.string.error_server_communication_error);
        Recorder error = new Recorder();
        // An upper-case "ERROR" status is expected to reach onError.
        error.handleResponseText("{\"status\":\"ERROR\",\"data\":{},\"message\":\"m\",\"status_code\":\"500\"}");
        assertEquals("error", error.outcome);

        Recorder otherStatus = new Recorder();
        // A status that is neither ok nor error is expected to give onFailure with the
        // server-error text.
        otherStatus.handleResponseText("{\"status\":\"maybe\",\"data\":{},\"message\":\"m\",\"status_code\":\"200\"}");
        assertEquals(serverError, otherStatus.failure);

        Recorder missingKey = new Recorder();
        // A reply with no status_code counts as a server error too.
        missingKey.handleResponseText("{\"status\":\"ok\",\"data\":{},\"message\":\"m\"}");
        assertEquals(serverError, missingKey.failure);

        Recorder notJson = new Recorder();
        notJson.handleResponseText("<html>");
        // Text that is not JSON at all reaches no callback, so outcome stays null.
        assertNull(notJson.outcome);
    }

    @Test
    public void unreachableServerReachesOnFailureWithServerErrorText() throws Exception {
        int closedPort;
        // Binds a free port and closes it at once, so nothing listens there when the client
        // connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + closedPort + "/api/");
        Recorder handler = new Recorder();
        ApiClient.send("ping", new JSONObject(), handler);
        handler.await();
        assertEquals(AndroidApp.getContext().getString(R.string.error_server_communication_error), handler.failure);
    }

    @Test
    public void noNetworkShowsToastOnlyForToastAlerts() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) AndroidApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what CameraUtils.isNetworkAvailable reads as offline, as
        // CameraUtilsTest checks.
        shadowOf(cm).setActiveNetworkInfo(null);

        Recorder none = new Recorder();
        ApiClient.send("ping", new JSONObject(), none);
        none.await();
        // Only the Alert.AlertType.Toast variant below is expected to show the connection toast.
        assertEquals(0, ShadowToast.shownToastCount());

        Recorder toast = new Recorder();
        ApiClient.send("ping", new JSONObject(), toast, Alert.AlertType.Toast);
        toast.await();
        assertTrue(ShadowToast.showedToast(AndroidApp.getContext().getString(R.string.internet_connection_problem)));
    }
}
