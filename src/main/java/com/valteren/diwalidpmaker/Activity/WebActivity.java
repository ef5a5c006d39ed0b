/*
 * Sets the layout, finds the WebView, routes its page handling through ExternalLinkWebClient, then
 * loads AppConstants.webUrl.
 */
package com.valteren.diwalidpmaker.Activity;

import ui.listeners.ExternalLinkWebClient;

import android.os.Bundle;
import android.webkit.WebView;

import com.valteren.diwalidpmaker.R;

import data.AppConstants;

import e.m_2;

/**
 * Shows the app's web page (its privacy policy).
 */
public class WebActivity extends m_2 {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.webView);
        // The client is set before loadUrl so it receives the callbacks of the very first load.
        webView.setWebViewClient(new ExternalLinkWebClient(this));
        webView.loadUrl(AppConstants.webUrl);
    }
}
