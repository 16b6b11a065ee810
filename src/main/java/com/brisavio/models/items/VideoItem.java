/*
 * Holds the fields of one video entry as an Item subclass: title and description text, media
 * references (resource id, thumbnail, source content id, shareable URL, video type), the autoplay,
 * loop and audio flags, a stress intensity and type, an aspect ratio and an onClick string. No
 * method derives or checks anything. Each getter returns its field and each setter overwrites it.
 * The setters for title, description, resource id, thumbnail, source content id and the two stress
 * fields return this so they can be chained; the others return void.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;

public class VideoItem extends Item {

    private String title;
    private String description;
    private String resourceId;
    private String thumbnail;
    private String sourceContentId;
    private String shareableVideoUrl;
    private String videoType;
    /**
     * This is a primitive int, so an item that never had it set reports 0, not null. The code sets
     * no bounds on it.
     */
    private int stressIntensity;
    private String stressType;
    private boolean autoplay;
    private boolean loop;
    /**
     * This stays 0.0 until it is set, and any double is accepted, including zero or a negative
     * value.
     */
    private double aspectRatio;
    private String onClick;
    private boolean hasAudio;

    public int getStressIntensity() {
        return stressIntensity;
    }

    public VideoItem setStressIntensity(int stressIntensity) {
        this.stressIntensity = stressIntensity;
        return this;
    }

    public String getStressType() {
        return stressType;
    }

    public VideoItem setStressType(String stressType) {
        this.stressType = stressType;
        return this;
    }

    public String getResourceId() {
        return resourceId;
    }

    public VideoItem setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public VideoItem setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VideoItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public VideoItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getSourceContentId() {
        return sourceContentId;
    }

    public VideoItem setSourceContentId(String sourceContentId) {
        this.sourceContentId = sourceContentId;
        return this;
    }

    public String getShareableVideoUrl() {
        return shareableVideoUrl;
    }

    /**
     * From this setter on, the setters return void, so a chain must end with one of them; put the
     * fluent setters first.
     */
    public void setShareableVideoUrl(String shareableVideoUrl) {
        this.shareableVideoUrl = shareableVideoUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    /**
     * This getter is named hasAudio rather than taking the is prefix used by isAutoplay and
     * isLoop, so callers must use this exact name.
     */
    public boolean hasAudio() { return hasAudio; }
    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }
}
