// Stand-in for the Facebook SDK's Graph API reply (see GraphRequest).
package graph;

import org.json.JSONObject;

public class GraphResponse {
    /** The reply's JSON; null when the request failed. */
    public final JSONObject jsonObject;
    /** Why the request failed; null when it got a reply. */
    public final Exception error;

    public GraphResponse(JSONObject jsonObject, Exception error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }
}
