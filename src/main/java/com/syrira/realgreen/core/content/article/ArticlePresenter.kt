/*
 * Shows an article on a details screen. Feed items are displayed as they were passed in. Otherwise
 * the article is fetched by id through the repository and converted from DetailedArticle into an
 * ArticleItemRecordData. The loader, the result and the failure alerts are then all driven from
 * that one subscription.
 */
package com.syrira.realgreen.core.content.article

import com.brisavio.models.detailedcontent.DetailedArticle
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.content.DynamicFeedDetailsPresenter
import com.syrira.realgreen.core.model.ArticleItemRecordData
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.content.ContentRepository

class ArticlePresenter(private val repository: ContentRepository) : DynamicFeedDetailsPresenter<ArticleMvpView>() {

    fun provideArticle(timelineArticle: ArticleItemRecordData?, articleId: String?, isFromFeed: Boolean) {
        if(isFromFeed) mvpView.showArticle(timelineArticle)
        else when {
            // An explicit articleId wins over the timeline article's id. With no network, or with
            // neither value, the screen is closed instead.
            mvpView.isNetworkAvailable() && articleId != null -> requestArticle(articleId)
            mvpView.isNetworkAvailable() && timelineArticle != null -> requestArticle(timelineArticle.id)
            else -> mvpView.finishScreen()
        }
    }

    private fun requestArticle(articleId: String) {
        mvpView.showDefaultLoader()
        // The id is prefixed with "ARTICLE:" for the remote call, and the loader is hidden on both
        // success and failure before the view is updated.
        addDisposable(
            repository.getArticleRemotely("ARTICLE:$articleId")
                .subscribeOn(BasePresenter.subscribeScheduler)
                .map { toTimelineArticle(it) }
                .observeOn(BasePresenter.observeScheduler)
                .doOnSuccess { mvpView.hideDefaultLoader() }
                .subscribe(
                    { article -> mvpView.showArticle(article) },
                    { failure ->
                        mvpView.hideDefaultLoader()
                        // Only a RemoteException with NOT_FOUND shows item-not-available; every
                        // other failure shows the server alert.
                        if (failure !is RemoteException || failure.code != RemoteException.ErrorCode.NOT_FOUND)
                            mvpView.showServerFailureAlert()
                        else mvpView.showItemNotAvailable()
                    }
                ))
    }

    private fun toTimelineArticle(article: DetailedArticle): ArticleItemRecordData {
        val articleRecord = ArticleItemRecordData()
        articleRecord.author = article.expert
        articleRecord.htmlBody = article.body
        articleRecord.description = article.description
        articleRecord.title = article.title
        articleRecord.thumbnailUrl = article.imageUrl
        articleRecord.url = article.webUrl
        // A null or empty videoId leaves the record's default value untouched.
        if (!article.videoId.isNullOrEmpty()) articleRecord.videoId = article.videoId
        return articleRecord
    }
}
