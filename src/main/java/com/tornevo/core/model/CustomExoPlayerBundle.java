/*
 * Immutable video URL and title; being Serializable lets it travel as an intent extra to
 * CustomExoPlayerActivity.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class CustomExoPlayerBundle implements Serializable {
    private final String videoUrl;
    private final String title;

    public CustomExoPlayerBundle(String videoUrl, String title) {
        this.videoUrl = videoUrl;
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }
}
