/*
 * Shows an interstitial, a screen with no answers, inside the question flow. It runs the base host
 * setup and then replaces parts of it with a title, a sub label, an optional background image and
 * an optional call-to-action button. That button opens the question's ctaUrl as a deep link.
 */
package com.syrira.realgreen.realage.presenter.questions

import androidx.core.view.isVisible
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.InterstitialModel
import com.syrira.realgreen.realage.view.RealAgeProgramActivity

class InterstitialPresenter constructor(
    question: Question,
    onQuestionValidStateChanges: (isValid: Boolean, findings: Map<String, Any>?) -> Unit
) : BaseQuestionPresenter(question, onQuestionValidStateChanges) {

    override fun buildAnswerOptionsView() {
        // Interstitials have no answers so those answers should not be rendered
    }

    override val model = InterstitialModel(question)

    override fun prepareHostActivity(activity: RealAgeProgramActivity) {
        // Base setup runs first; the lines below override its image, detail, percentage and
        // question text choices.
        super.prepareHostActivity(activity)
        val binder = activity.binding

        // An empty image string hides the background. Otherwise the image is loaded from that
        // value, with the same placeholder drawable passed for both fallback arguments.
        if(question.image.isNotEmpty()){
            mvpView.binding.backgroundImage.isVisible = true
            ImageLoader.setImageUrl(
                LoadDestination.wrap(mvpView.binding.backgroundImage),
                question.image,
                R.drawable.ic_tofu_image_thumbnail_placeholder,
                R.drawable.ic_tofu_image_thumbnail_placeholder)
        }else{
            mvpView.binding.backgroundImage.isVisible = false
        }
        binder.toolbar.progressBar.isVisible = true
        binder.toolbar.progressBar.isVisible = false
        binder.toolbar.showPercentage.isVisible = false
        mvpView.binding.detailView.isVisible = true
        // The title replaces the question text that the base setup wrote.
        mvpView.binding.questionView.text = question.title
        mvpView.binding.detailView.text = question.subLabel
        // With an empty ctaLabel the button stays hidden, as the base setup left it.
        if(question.ctaLabel.isNotEmpty()){
            binder.ctaView.isVisible = true
            binder.ctaView.text = question.ctaLabel
            binder.ctaView.setOnClickListener {
                NavigatorCoreUtil.toDeepLink(activity, question.ctaUrl)
            }
        }
        binder.toolbar.backButton.isVisible =  !question.prevDisabled
    }
}
