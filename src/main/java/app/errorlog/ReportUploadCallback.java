/*
 * Runs when an error-report upload request completes. If the response has no error and its JSON
 * says success is true, it deletes each listed report's file through AdHelper.
 */
package app.errorlog;

import graph.GraphRequest;
import graph.GraphResponse;

import util.AdHelper;

import java.util.ArrayList;

import org.json.JSONException;

public final class ReportUploadCallback implements GraphRequest.CompletionCallback {
    /**
     * Raw list whose elements are cast to ErrorReport.
     */
    public final ArrayList files;

    public ReportUploadCallback(ArrayList files) {
        this.files = files;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            // A missing or non-boolean success field throws JSONException, which is swallowed, so
            // no file is deleted.
            if (response.error == null && response.jsonObject.getBoolean("success")) {
                for (int i = 0; files.size() > i ; i++) {
                    ErrorReport file = (ErrorReport) files.get(i);
                    AdHelper.deleteFile(file.fileName);
                }
            }
        } catch (JSONException ignored) {}
    }
}
