package reports;

import util.AdHelper;

import java.io.File;

import org.json.JSONObject;

/**
 * A crash report stored by CrashHandler.
 */
public final class CrashReport {
    public enum CrashType { CrashReport, CrashShield, ThreadCheck }

    public String fileName;
    public Long timestamp;
    /**
     * The recorded callstack.
     */
    public String contents;
    private final JSONObject json;

    public CrashReport(File file) {
        fileName = file.getName();
        // Reads by file name only, like ErrorReport; an unreadable file is deleted.
        json = AdHelper.readJsonFile(fileName, true);
        if (json == null) return;
        timestamp = json.optLong("timestamp", 0L);
        contents = json.optString("callstack", null);
    }

    /**
     * The report's JSON text, as it goes into the uploaded array; null when it was unreadable.
     */
    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }
}
