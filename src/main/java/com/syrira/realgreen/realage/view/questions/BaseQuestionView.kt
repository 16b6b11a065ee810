/*
 * The contract a question presenter drives: the host layout binding and a way to add answer row
 * bindings.
 */
package com.syrira.realgreen.realage.view.questions

import androidx.databinding.ViewDataBinding
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.databinding.BaseQuestionHostBinding

interface BaseQuestionView : MvpView {

    var binding: BaseQuestionHostBinding

    fun buildAnswerOptionViewBinding(): ViewDataBinding

}
