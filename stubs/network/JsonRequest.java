// Stand-in for the HTTP library's request, which can't be had here: it fetches its URL as text
// with HttpURLConnection and hands the reply, or a RequestError, to its listeners on the main
// looper.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class JsonRequest {
    public interface ResponseListener {
        void onResponse(Object data);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }

    /** 0 is GET, the only method the app asks for. */
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public JsonRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs on the queue's thread; a reply of 400 or more is an error. */
    public void perform() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> listener.onResponse(body));
            }
        } catch (IOException e) {
            main.post(() -> errorListener.onError(new RequestError(e)));
        }
    }
}
