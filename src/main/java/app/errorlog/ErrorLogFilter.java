/*
 * Accepts file names made of "error_log_", one or more digits and a json extension.
 */
package app.errorlog;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorLogFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.matches(String.format("^%s[0-9]+.json$", "error_log_"));
    }
}
