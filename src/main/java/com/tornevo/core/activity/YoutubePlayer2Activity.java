/*
 * Loads the YouTube embed page for the extra videoId into a WebView with JavaScript on, titled by
 * the extra title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

/** Plays a YouTube video (extra videoId) in its embed page. */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView player = new WebView(this);
        // The embed page cannot play without JavaScript.
        player.getSettings().setJavaScriptEnabled(true);
        setContentView(player);
        player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
    }
}
