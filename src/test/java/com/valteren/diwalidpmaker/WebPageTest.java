/*
 * Tests WebActivity: it loads AppConstants.webUrl, and its WebViewClient keeps an http link inside
 * the page (returns false). Any other scheme goes to the system as an ACTION_VIEW intent (returns
 * true).
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.valteren.diwalidpmaker.Activity.WebActivity;

import data.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebPageTest extends AppTestBase {
    @Test
    public void showsPageAndHandsOtherSchemesToTheSystem() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(AppConstants.webUrl, shadowOf(web.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.webView).getWebViewClient();

        // A mailto link is handed to the system; true means the WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:team@example.org"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:team@example.org", mail.getDataString());

        assertFalse(client.shouldOverrideUrlLoading(web.webView, "http://apps.example/ws/terms.html"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // From here Robolectric throws when no activity matches an intent. The client still
        // returns true, so it catches the failure and the page stays.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue("no app handles it, the page stays", client.shouldOverrideUrlLoading(web.webView, "market://details?id=x"));
    }
}
