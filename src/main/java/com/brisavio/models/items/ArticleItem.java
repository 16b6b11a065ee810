/*
 * Article feed item. It adds expert, body, link, ranking and video info to the title, description,
 * thumbnail and subtitle it gets from GeneralArticleItem.
 */
package com.brisavio.models.items;

import com.brisavio.models.content.VideoInfo;

public class ArticleItem extends GeneralArticleItem {

    private String expert;
    private String body;
    private String articleUrl;
    /**
     * A primitive int, so 0 when never set.
     */
    private int ranking;
    private VideoInfo videoInfo;

    public String getExpert() {
        return expert;
    }

    public ArticleItem setExpert(String expert) {
        this.expert = expert;
        return this;
    }

    /**
     * Overridden only to narrow the return type to ArticleItem, so a chain keeps ArticleItem
     * setters. super.setPublishDate does the storing. The inherited setTitle, setDescription and
     * setThumbnail still return GeneralArticleItem, so call ArticleItem setters before those in a
     * chain.
     */
    @Override
    public ArticleItem setPublishDate(Long publishDate) {
        super.setPublishDate(publishDate);
        return this;
    }

    public String getBody() {
        return body;
    }

    public ArticleItem setBody(String body) {
        this.body = body;
        return this;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public ArticleItem setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
        return this;
    }

    public int getRanking() {
        return ranking;
    }

    public ArticleItem setRanking(int ranking) {
        this.ranking = ranking;
        return this;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public ArticleItem setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }
}
