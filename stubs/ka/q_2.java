// Stand-in for the HTTP library's request queue, which can't be had here: it runs each request
// on a background thread (see network.JsonRequest).
package ka;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.JsonRequest;

public class q_2 {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    /** Adds a request; it runs at once. */
    public JsonRequest a(JsonRequest request) {
        executor.execute(request::perform);
        return request;
    }
}
