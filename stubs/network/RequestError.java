// Stand-in for the HTTP library's error (see JsonRequest).
package network;

public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
