package com.syrira.realgreen.core.model

import com.brisavio.models.content.Article
import com.brisavio.models.content.Slideshow
import com.brisavio.models.content.Video
import com.brisavio.models.detailedcontent.DetailedSlideshow

/**
 * Used to facilitate creating new core item record instances
 */
object CoreItemRecordsFactory {
    /**
     * Create a new [ArticleItemRecordData] instance based on the [Article] instance
     *
     * @param article The source article
     * @return A new [ArticleItemRecordData] instance based on the [Article] instance
     */
    @JvmStatic
    fun createArticle(article: Article): ArticleItemRecordData {
        return ArticleItemRecordData().apply {
            id = article.resourceId
            contentTypeName = article.type
            title = article.title
            // The summary feeds both htmlBody and description, so they start out identical.
            htmlBody = article.summary
            thumbnailUrl = article.thumbnail
            author = article.expert
            url = article.url
            description = article.summary
        }
    }

    /**
     * Create a new [VideoItemRecordData] instance based on the [Video] instance
     *
     * @param video The source video
     * @return A new [VideoItemRecordData] instance based on the [Video] instance
     */
    @JvmStatic
    fun createVideo(video: Video): VideoItemRecordData {
        return VideoItemRecordData().apply {
            id = video.resourceId
            contentTypeName = video.type
            thumbnailUrl = video.thumbnail
            title = video.title
            description = video.description
            // resourceId is used for both id and sourceContentId.
            sourceContentId = video.resourceId
            videoType = video.videoType
            isAutoplay = video.isAutoplay
            isLoop = video.isLoop
            hasAudio = video.hasAudio
            aspectRatio = video.aspectRatio
            onClick = video.onClick
        }
    }

    /**
     * Create a new [SlideshowItemRecordData] instance based on the [Slideshow] instance
     *
     * @param slideshow The source slideshow
     * @return A new [SlideshowItemRecordData] instance based on the [Slideshow] instance
     */
    @JvmStatic
    fun createSlideshow(slideshow: Slideshow): SlideshowItemRecordData {
        // slides, recommendations and description stay null. Only list-level fields are copied.
        return SlideshowItemRecordData().apply {
            id = slideshow.resourceId
            contentTypeName = slideshow.type
            title = slideshow.title
            // The slideshow summary becomes subTitle.
            subTitle = slideshow.summary
            thumbnailUrl = slideshow.thumbnail
            webUrl = slideshow.url
        }
    }

    /**
     * Create a new [SlideshowItemRecordData] instance based on the [DetailedSlideshow] instance
     *
     * @param slideshow The source slideshow
     * @return A new [SlideshowItemRecordData] instance based on the [DetailedSlideshow] instance
     */
    @JvmStatic
    fun createDetailedSlideshow(slideshow: DetailedSlideshow): SlideshowItemRecordData {
        return SlideshowItemRecordData().apply {
            // A detailed slideshow supplies id, description and imageUrl in place of resourceId,
            // summary and thumbnail. slides and recommendations are not copied either.
            id = slideshow.id
            contentTypeName = slideshow.type
            title = slideshow.title
            subTitle = slideshow.description
            thumbnailUrl = slideshow.imageUrl
            webUrl = slideshow.webUrl
        }
    }
}
