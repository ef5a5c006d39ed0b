/*
 * Orders error reports newest timestamp first. A report with a null timestamp sorts ahead of the
 * others.
 */
package app.errorlog;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        ErrorReport errFileA = (ErrorReport) a;
        ErrorReport errFileB = (ErrorReport) b;
        if(errFileA.timestamp == null) return -1;
        if(errFileB.timestamp == null) return 1;
        // Example: timestamps 5 and 9 give a positive result, which places 9 first.
        return errFileB.timestamp.compareTo(errFileA.timestamp);
    }
}
