// Stand-in for the Facebook SDK's Graph API request, which can't be had here: it posts a JSON body
// over HTTP to the address in the system property "graph.url" and hands the reply to its callback
// on the main looper. With no address set, every request fails.
package graph;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface CompletionCallback {
        void onCompleted(GraphResponse response);
    }

    public final JSONObject body;
    public final CompletionCallback callback;

    public GraphRequest(JSONObject body, CompletionCallback callback) {
        this.body = body;
        this.callback = callback;
    }

    public void executeAsync() {
        Thread thread = new Thread(() -> {
            GraphResponse response = post();
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }, "graph-request");
        thread.setDaemon(true);
        thread.start();
    }

    private GraphResponse post() {
        String address = System.getProperty("graph.url");
        try {
            if (address == null) {
                throw new IOException("No address set in graph.url");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new GraphResponse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), null);
            }
        } catch (IOException | JSONException e) {
            return new GraphResponse(null, e);
        }
    }
}
