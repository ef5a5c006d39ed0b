/*
 * Installs a process-wide uncaught exception handler. When any throwable in the crash's cause
 * chain has a stack frame from a com.facebook class, it writes a JSON crash record to a file and
 * then passes the crash on to the handler that was installed before it. install also uploads
 * stored crash files when FeatureChecker reports enabled. sendStoredReports reads those files,
 * keeps the complete ones, sorts them newest first and sends at most five, with
 * CrashUploadCallback handling the reply.
 */
package crash.reporting;

import android.os.Build;
import android.util.Log;

import com.facebook.internal.Utility;

import graph.FeatureChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reports.CrashFileFilter;
import reports.CrashReport;

import util.AdHelper;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
   public static final String logTag = "ab.c";
   public static CrashHandler instance;
   /**
    * The default handler from before install; every crash reaches it, so the platform's normal
    * crash handling still runs.
    */
   public final Thread.UncaughtExceptionHandler defaultHandler;
   public boolean killOnCrash;

   public CrashHandler(Thread.UncaughtExceptionHandler handler) {
      this.defaultHandler = handler;
      this.killOnCrash = false;
   }

   /**
    * Synchronized so two threads can't both see instance as null and install two handlers. Stored
    * reports are sent before that check, so every call uploads when the feature is enabled, even
    * after the handler is installed.
    */
   public static synchronized void install() {
      if (FeatureChecker.isEnabled()) {
         sendStoredReports();
      }

      if (instance != null) {
         Log.w(logTag, "Already enabled!");
      } else {
         Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
         instance = new CrashHandler(previousHandler);
         Thread.setDefaultUncaughtExceptionHandler(instance);
      }

   }

   /**
    * A null report directory and a failed listFiles both give an empty array, and sendReports is
    * then still called, with an empty JSON array.
    */
   public static void sendStoredReports() {
      File directory = AdHelper.getReportDir();
      File[] files;
      if (directory == null) {
         files = new File[0];
      } else {
         File[] listed = directory.listFiles(new CrashFileFilter());
         if (listed == null) {
            files = new File[0];
         } else {
            files = listed;
         }
      }

      ArrayList reports = new ArrayList();
      int length = files.length;
      int index = 0;

      while(index < length) {
         File file = files[index];
         CrashReport report = new CrashReport(file);
         if (report.contents != null && report.timestamp != null) {
            reports.add(report);
         }

         ++index;
      }

      Collections.sort(reports, new CrashTimeComparator());
      JSONArray array = new JSONArray();
      int count = 0;

      // Sends at most the five newest reports.
      while(reports.size() > count && 5 > count) {
         array.put(reports.get(count));
         ++count;
      }

      // The callback gets the full sorted list, not just the entries in array, so on success it
      // deletes the file of every valid report, including any past the fifth.
      AdHelper.sendReports("crash_reports", array, new CrashUploadCallback(reports));
   }

   /**
    * The cause-chain walk stops at a null cause or at a throwable that is its own cause. A single
    * com.facebook frame anywhere in the chain is enough to record the crash.
    */
   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      Throwable previous = null;
      Throwable current = throwable;

      // Only crashes passing through com.facebook classes are recorded.
      boolean fromSdk;
      while(true) {
         if (current == null || current == previous) {
            fromSdk = false;
            break;
         }

         StackTraceElement[] frames = current.getStackTrace();
         int frameCount = frames.length;
         int frameIndex = 0;

         boolean found;
         while(true) {
            if (frameIndex < frameCount) {
               if (!frames[frameIndex].getClassName().startsWith("com.facebook")) {
                  ++frameIndex;
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }

         if (found) {
            fromSdk = true;
            break;
         }

         previous = current;
         current = current.getCause();
      }

      if (fromSdk) {
         CrashReport.CrashType type = CrashReport.CrashType.CrashReport;
         String appVersion = Utility.getAppVersion();
         String reason;
         // reason uses the direct cause's text when there is one, so a wrapping exception reports
         // what it wraps; only one level of cause is used.
         if (throwable == null) {
            reason = null;
         } else if (throwable.getCause() == null) {
            reason = throwable.toString();
         } else {
            reason = throwable.getCause().toString();
         }

         String callstack;
         if (throwable == null) {
            callstack = null;
         } else {
            JSONArray frameArray = new JSONArray();
            Throwable last = null;

            // Frames from every throwable in the chain go into one flat array of strings,
            // outermost first. That array is then stored as a JSON string, not as a nested array.
            for(current = throwable; current != null && current != last; current = current.getCause()) {
               StackTraceElement[] stack = current.getStackTrace();
               int stackLength = stack.length;

               for(int i = 0; i < stackLength; ++i) {
                  frameArray.put(stack[i].toString());
               }

               last = current;
            }

            callstack = frameArray.toString();
         }

         // Milliseconds are divided down to seconds, for example 1234567 ms becomes 1234, so two
         // recorded crashes in the same second get the same file name.
         Long timestamp = System.currentTimeMillis() / 1000L;
         int ordinal = type.ordinal();
         String typeName;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  typeName = "Unknown";
               } else {
                  typeName = "ThreadCheck";
               }
            } else {
               typeName = "CrashShield";
            }
         } else {
            typeName = "CrashReport";
         }

         String fileName = "crash_log_" + timestamp + ".json";
         // callstack is null only when throwable is null, so a null throwable writes no file.
         if (callstack != null && timestamp != null) {
            JSONObject object = new JSONObject();

            JSONObject result;
            try {
               object.put("device_os_version", Build.VERSION.RELEASE);
               object.put("device_model", Build.MODEL);
               if (appVersion != null) {
                  object.put("app_version", appVersion);
               }

               if (timestamp != null) {
                  object.put("timestamp", timestamp);
               }

               if (reason != null) {
                  object.put("reason", reason);
               }

               if (callstack != null) {
                  object.put("callstack", callstack);
               }

               object.put("type", typeName);
               result = object;
            } catch (JSONException e) {
               result = null;
            }

            String content;
            if (result != null) {
               content = result.toString();
            } else {
               content = null;
            }

            AdHelper.writeFile(fileName, content);
         }
      }

      // Forwarding happens after the file is written and whether or not a record was made.
      if (this.defaultHandler != null) {
         this.defaultHandler.uncaughtException(thread, throwable);
      }

      // System.exit runs only if killProcess returns, and any Throwable is swallowed because this
      // is already the crash path.
      if (this.killOnCrash) {
         try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
         } catch (Throwable e) {
         }
      }

   }
}
