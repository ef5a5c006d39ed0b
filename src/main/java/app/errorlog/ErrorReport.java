/*
 * Loads one error log file into a timestamp and a message through AdHelper.readJsonFile. toString
 * turns those two values back into JSON.
 */
package app.errorlog;

import util.AdHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    public ErrorReport(File file) {
        fileName = file.getName();
        // Passes only the bare file name, not the file's path.
        JSONObject json = AdHelper.readJsonFile(fileName, true);
        // If reading yields null, both fields stay null, so hasError returns false.
        if (json == null) return;
        // A missing timestamp becomes 0 rather than null, so after a successful read hasError
        // depends only on the message.
        timestamp = json.optLong("timestamp", 0L);
        errorMessage = json.optString("error_message", null);
    }

    public boolean hasError() {
        return errorMessage != null && timestamp != null;
    }

    @Override
    public String toString() {
        JSONObject reportObject = new JSONObject();
        try {
            if (this.timestamp != null) {
                reportObject.put("timestamp", timestamp);
            }
            // With a null message, JSONObject.put removes the key, so the output then has no
            // error_message.
            reportObject.put("error_message", errorMessage);
        } catch (JSONException e) {
            reportObject = null;
        }
        // Returns null when building the JSON fails.
        if (reportObject == null) return null;
        return reportObject.toString();
    }
}
