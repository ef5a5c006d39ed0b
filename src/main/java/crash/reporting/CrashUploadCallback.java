/*
 * Handles the reply to the crash report upload, holding the list of CrashReport objects built by
 * CrashHandler.sendStoredReports.
 */
package crash.reporting;

import graph.GraphRequest;
import graph.GraphResponse;

import java.util.ArrayList;

import org.json.JSONException;

import reports.CrashReport;

import util.AdHelper;

public final class CrashUploadCallback implements GraphRequest.CompletionCallback {
   public final ArrayList reports;

   public CrashUploadCallback(ArrayList reports) {
      this.reports = reports;
   }

   // Deletes the stored report files once the upload succeeded.
   @Override
   public void onCompleted(GraphResponse response) {
      try {
         // Files are deleted only when there is no error and the body's success is true. A missing
         // success key throws JSONException, which is swallowed, so the files stay for the next
         // upload.
         if (response.error == null && response.jsonObject.getBoolean("success")) {
            int index = 0;

            while(this.reports.size() > index) {
               AdHelper.deleteFile(((CrashReport)this.reports.get(index)).fileName);
               ++index;
            }
         }
      } catch (JSONException e) {
      }

   }
}
