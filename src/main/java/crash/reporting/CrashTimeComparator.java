/*
 * Sorts CrashReport objects for CrashHandler.sendStoredReports so that the first five entries are
 * the newest.
 */
package crash.reporting;

import java.util.Comparator;

import reports.CrashReport;

public final class CrashTimeComparator implements Comparator {
   // Orders reports by timestamp, newest first.
   @Override
   public int compare(Object first, Object second) {
      CrashReport firstReport = (CrashReport)first;
      CrashReport secondReport = (CrashReport)second;
      // Comparing the second timestamp to the first reverses natural order. For example,
      // timestamps 100 and 200 compare as 200 before 100. A null first timestamp always returns
      // -1.
      return firstReport.timestamp == null ? -1 : (secondReport.timestamp == null ? 1 : secondReport.timestamp.compareTo(firstReport.timestamp));
   }
}
