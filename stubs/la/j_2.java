// Stand-in for the HTTP library's text request (see network.JsonRequest).
package la;

import network.JsonRequest;

public class j_2 extends JsonRequest {
    public j_2(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
