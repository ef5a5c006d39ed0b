package reports;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        // Accepts crash_log_, one or more digits, then json, e.g. crash_log_1700000000.json.
        return filename.matches(String.format("^%s[0-9]+.json$", "crash_log_"));
    }
}
