/*
 * Tests crash and error reporting. CrashHandler writes a crash_log_<seconds>.json file into
 * AdHelper's report directory for a crash whose cause has com.facebook frames, and writes none for
 * a crash without them; either way it hands the throwable on to the handler that was the default
 * before it. sendStoredReports uploads stored crash logs to the address in the graph.url property,
 * which a local HttpServer answers, and deletes them only on a success reply. Error logs go
 * through ErrorReport, ErrorLogFilter, ErrorReportComparator and ReportUploadCallback. Setup and
 * teardown reset the shared statics, the default handler and the property so that no test sees
 * another's state.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.errorlog.ErrorLogFilter;
import app.errorlog.ErrorReport;
import app.errorlog.ErrorReportComparator;
import app.errorlog.ReportUploadCallback;

import com.sun.net.httpserver.HttpServer;

import crash.reporting.CrashHandler;

import graph.FeatureChecker;
import graph.GraphResponse;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import util.AdHelper;

public class ReportsTest extends AppTestBase {
    /**
     * Collects every throwable that reaches the previous default handler, which shows whether
     * CrashHandler passes each crash on.
     */
    final List<Throwable> passedOn = new ArrayList<>();
    Thread.UncaughtExceptionHandler original;
    HttpServer server;
    /**
     * Body of the last request the server received. The server's thread sets it and the test reads
     * it.
     */
    String posted;

    @Before
    public void installHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // The recording handler is installed before AdHelper.init, so the CrashHandler it installs
        // sees this handler as the previous default and chains to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
        // Cleared so that init builds a fresh handler for this test and does not reuse one from an
        // earlier test.
        CrashHandler.instance = null;
        FeatureChecker.enabled = false; // install sends nothing, so only the test's own upload is seen
        AdHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        CrashHandler.instance = null;
        System.clearProperty("graph.url");
        // stop(0) shuts the server down without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    void replyWith(String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the uploader at this server. After clears the property, so a test that never
        // calls this uploads to no address.
        System.setProperty("graph.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/reports");
    }

    static File report(String name) {
        return new File(AdHelper.getReportDir(), name);
    }

    /**
     * Writes six valid logs, timestamps 1 to 6, each with a callstack. The seventh has only a
     * timestamp, and the success test expects it to stay unsent.
     */
    static void storeCrashes() throws Exception {
        for (int i = 1; i <= 6; i++) {
            AdHelper.writeFile("crash_log_" + i + ".json", new JSONObject().put("timestamp", i).put("callstack", "[\"at " + i + "\"]").toString());
        }
        AdHelper.writeFile("crash_log_7.json", new JSONObject().put("timestamp", 7).toString());
    }

    @Test
    public void crashThroughFacebookCodeIsRecordedAndPassedOn() throws Exception {
        // Only AdHelper.init in setup can have made the handler the default.
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
        RuntimeException cause = new RuntimeException("sdk failed");
        // Only the cause has a com.facebook.ads frame; the outer exception keeps the test's own
        // frames, so the handler has to look through the cause chain.
        cause.setStackTrace(new StackTraceElement[] {new StackTraceElement("com.facebook.ads.NativeAd", "loadAd", "NativeAd.java", 10)});
        RuntimeException crash = new RuntimeException("outer", cause);
        // The file name holds seconds. Allowing two seconds past 'before' covers a clock tick
        // during the write.
        long before = System.currentTimeMillis() / 1000;
        CrashHandler.instance.uncaughtException(Thread.currentThread(), crash);

        File[] files = AdHelper.getReportDir().listFiles((dir, name) -> name.startsWith("crash_log_"));
        assertEquals(1, files.length);
        // Stripping non-digits from the name, "crash_log_42.json" gives 42.
        long seconds = Long.parseLong(files[0].getName().replaceAll("\\D", ""));
        assertTrue(seconds >= before && seconds <= before + 2);
        JSONObject json = AdHelper.readJsonFile(files[0].getName(), false);
        assertEquals("CrashReport", json.getString("type"));
        // The reason is the cause's toString, "java.lang.RuntimeException: sdk failed", not the
        // outer message.
        assertEquals(cause.toString(), json.getString("reason"));
        assertTrue(json.getString("callstack").contains("com.facebook.ads.NativeAd.loadAd"));
        assertEquals(seconds, json.getLong("timestamp"));
        assertTrue(json.has("device_model") && json.has("device_os_version"));
        assertEquals(Arrays.asList(crash), passedOn);

        RuntimeException own = new RuntimeException("app failed");
        CrashHandler.instance.uncaughtException(Thread.currentThread(), own);
        // This throwable has no com.facebook frame, so no second file appears, yet it is still
        // passed on.
        assertEquals(1, AdHelper.getReportDir().listFiles().length);
        assertEquals(Arrays.asList(crash, own), passedOn);
    }

    @Test
    public void fiveNewestReportsAreSentAndDeletedOnSuccess() throws Exception {
        replyWith("{\"success\":true}");
        storeCrashes();
        // The upload runs in the background, so the test polls until the newest file is gone.
        CrashHandler.sendStoredReports();
        waitFor(() -> !report("crash_log_6.json").exists());
        JSONArray sent = new JSONObject(posted).getJSONArray("crash_reports");
        // Of the six valid logs only five are sent, newest first: 6, 5, 4, 3, 2. crash_log_1 falls
        // outside the five.
        assertEquals(5, sent.length());
        for (int i = 0; i < 5; i++) {
            // Each entry is a JSON string rather than an object, so it is parsed a second time.
            assertEquals(6 - i, new JSONObject(sent.getString(i)).getLong("timestamp"));
            assertFalse(report("crash_log_" + (6 - i) + ".json").exists());
        }
        assertTrue("not a valid report", report("crash_log_7.json").exists());
    }

    @Test
    public void reportsStayWhenUploadFails() throws Exception {
        storeCrashes();
        CrashHandler.sendStoredReports();
        // Idle, wait for the failing request, then idle again so that any result posted back to
        // the main looper runs.
        idleFor(0);
        Thread.sleep(300);
        idleFor(0);
        assertTrue("no address, so an error", report("crash_log_6.json").exists());

        replyWith("{\"success\":false}");
        CrashHandler.sendStoredReports();
        // Once posted is set the request has arrived. The sleep and idle let the false reply be
        // handled before the check.
        waitFor(() -> posted != null);
        Thread.sleep(300);
        idleFor(0);
        assertTrue(report("crash_log_6.json").exists());
    }

    @Test
    public void errorReportsAreReadFilteredSortedAndDeletedOnSuccess() throws Exception {
        AdHelper.writeFile("error_log_12.json", "{\"timestamp\":12,\"error_message\":\"disk full\"}");
        AdHelper.writeFile("error_log_30.json", "{\"timestamp\":30,\"error_message\":\"no network\"}");
        AdHelper.writeFile("error_log_13.json", "not json");
        ErrorReport older = new ErrorReport(report("error_log_12.json"));
        assertEquals(Long.valueOf(12), older.timestamp);
        assertEquals("disk full", older.errorMessage);
        assertTrue(older.hasError());
        ErrorReport broken = new ErrorReport(report("error_log_13.json"));
        assertFalse(broken.hasError());
        // The constructor deletes a file it cannot parse as JSON.
        assertFalse("unreadable report deleted", report("error_log_13.json").exists());

        ErrorLogFilter filter = new ErrorLogFilter();
        assertTrue(filter.accept(null, "error_log_12.json"));
        // An empty part between "error_log_" and ".json" is rejected, and so is a crash_log_ name.
        // The directory argument is passed as null.
        assertFalse(filter.accept(null, "error_log_.json"));
        assertFalse(filter.accept(null, "crash_log_12.json"));

        ArrayList<ErrorReport> reports = new ArrayList<>(Arrays.asList(older, new ErrorReport(report("error_log_30.json"))));
        // Sorts newest first: timestamp 30 comes before 12.
        reports.sort(new ErrorReportComparator());
        assertEquals(Long.valueOf(30), reports.get(0).timestamp);

        // Neither a reply with success false nor a transport error deletes any files.
        new ReportUploadCallback(reports).onCompleted(new GraphResponse(new JSONObject("{\"success\":false}"), null));
        new ReportUploadCallback(reports).onCompleted(new GraphResponse(null, new Exception("offline")));
        assertTrue(report("error_log_12.json").exists());
        // A success reply deletes the file of every report in the list.
        new ReportUploadCallback(reports).onCompleted(new GraphResponse(new JSONObject("{\"success\":true}"), null));
        assertFalse(report("error_log_12.json").exists());
        assertFalse(report("error_log_30.json").exists());
    }
}
