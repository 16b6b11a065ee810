package com.syrira.realgreen.core.model;

/**
 * An article card: its text, author and web address, and the id of its video when it has one.
 */
public class ArticleItemRecordData extends GeneralArticleItemRecordData {
    private String htmlBody;
    private String author;
    private String url;
    private String description;
    private String videoId;

    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
