package com.syrira.realgreen.core.model;

/**
 * A video card: the video's source id and how it plays.
 */
public class VideoItemRecordData extends GeneralArticleItemRecordData {
    private String description;
    private String sourceContentId;
    private String videoType;
    private boolean isAutoplay;
    private boolean isLoop;
    private boolean hasAudio;
    private double aspectRatio;
    private String onClick;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSourceContentId() {
        return sourceContentId;
    }

    public void setSourceContentId(String sourceContentId) {
        this.sourceContentId = sourceContentId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public boolean isAutoplay() {
        return isAutoplay;
    }

    public void setAutoplay(boolean isAutoplay) {
        this.isAutoplay = isAutoplay;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public boolean getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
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
     * Enhanced videos play in the app's own player with their cue points.
     */
    public boolean isEnhanced() {
        return ENHANCED_VIDEO_TYPE.equalsIgnoreCase(videoType);
    }

    private static final String ENHANCED_VIDEO_TYPE = "enhanced";
}
