/*
 * Shows one onboarding page at a time as a form built from the page's subcomponents, and hands the
 * user's answers back to the presenter. The presenter calls displayPage, which sets the title and
 * subtitle, rebuilds fieldsList and its views, and then resubscribes the button-enable stream; the
 * stream must come last because it is built from fieldsList. Tapping the action button submits
 * only when every field validates. Server errors for the last page are matched back to fields by
 * idAttribute.
 */
package com.syrira.realgreen.screen.auth.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.onboarding.OnboardingErrorsObj
import com.brisavio.models.onboarding.OnboardingPage
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityOnboardingBinding
import com.syrira.realgreen.screen.auth.onboarding.field.FieldFactory
import com.syrira.realgreen.screen.auth.onboarding.field.FieldView
import com.syrira.realgreen.screen.auth.onboarding.field.ModalTextFieldView
import com.syrira.realgreen.util.Navigator
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OnboardingActivity : AuthenticatedActivity<OnboardingPresenter, OnboardingMvpView>(), OnboardingMvpView {
    private lateinit var binding: ActivityOnboardingBinding

    private var fieldsList: List<FieldView> = listOf() //Fill by the presenter.
    /**
     * Kept so the previous page's combined subscription can be disposed before the next page's is
     * created.
     */
    private var actionButtonEnabledSubscription: Disposable? = null

    private val nextClickListener = View.OnClickListener {
        // Example: with three fields, one of them invalid, the count is 1, so nothing is submitted
        // and the button stays disabled until validationErrorLossAction receives a zero count.
        val currentErrorsCount = fieldsList.count { !it.isValid() }
        if (currentErrorsCount == 0) presenter?.submitAnswers() else binding.actionButton.isEnabled = false
    }

    /**
     * Receives the number of fields whose latest emitted value is false; only a count of zero
     * enables the button.
     */
    private val validationErrorLossAction = Consumer<Int> {
        binding.actionButton.isEnabled = it == 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is assigned before super.onCreate, so it is already non-null while the
        // base class runs its own creation.
        presenter = OnboardingPresenter()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        setupUI()
    }

    private fun setupUI() {
        with(binding.toolbar) {
            ToolbarUtil.setUpElevationToolbar(toolbar)
            ToolbarUtil.setUpBackNavigationButton(toolbar, this@OnboardingActivity)
            toolbar.setTitle(R.string.onboarding_title)
        }
        binding.actionButton.setOnClickListener(nextClickListener)
    }

    override fun setProgressDisplayed(progressVisible: Boolean) {
        if (progressVisible) showDefaultLoader() else hideDefaultLoader()
    }

    override fun displayPage(page: OnboardingPage) {
        setupBasics(page)
        setupFields(page)
        setupActionButton()
    }

    override fun displayErrorForLastPage(errorsObj: OnboardingErrorsObj) {
        for (errorModel in errorsObj.errors) {
            // Errors whose componentId matches no displayed field's idAttribute are skipped.
            val correspondingField = fieldsList.firstOrNull { it.idAttribute == errorModel.componentId }
            correspondingField?.setRemoteError(errorModel)
        }
        // No dialog is shown when the description is null or empty.
        errorsObj.description?.let { if (it.isNotEmpty()) DialogTool.showMessage(this, it) }
    }

    /**
     * Fields with an empty idAttribute are left out; if two fields share an id, associate keeps
     * the later field's value.
     */
    override fun getCurrentAnswers(): Map<String, Any?> {
        return fieldsList.asSequence()
                .filter { it.idAttribute.isNotEmpty() }
                .associate { Pair(it.idAttribute, it.value) }
    }

    override fun proceedToSynchronizationAgain() {
        Navigator.toSynchronization(this)
        // Passing 0 for both animations switches the transition off, and finish removes onboarding
        // from the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun authorizationError() {
        logout()
    }

    override fun allowAppIsEngaged(): Boolean = false

    private fun setupActionButton() {
        // Without this dispose, the fields of an earlier page could keep toggling the button for
        // the current page.
        actionButtonEnabledSubscription?.dispose()
        actionButtonEnabledSubscription = Flowable
                .combineLatest(fieldsList.map { it.registerForTextChangeAfterValidationError() }, {
                    // The combiner receives one value per field and counts the false ones; for
                    // example, latest values [true, false, false] give 2, which disables the
                    // button.
                    it.count { param -> !(param as Boolean) }
                })
                .subscribe(validationErrorLossAction)
    }

    private fun setupFields(page: OnboardingPage) {
        // Subcomponents with unsupported types are dropped, so the indexes below count only the
        // fields actually shown.
        fieldsList = page.subcomponents
                .asSequence()
                .filter { FieldFactory.isTypeSupported(it.componentType) }
                .map { FieldFactory.createField(it, this) }
                .toList()
        binding.pageContainer.removeAllViews()
        fieldsList.forEachIndexed { index, field ->
            field.setRequired(page.attributes.required.contains(field.idAttribute))
            val view = field as View
            // ModalTextFieldView keeps its own layout params; every other field is given full
            // width and a top margin.
            if (field !is ModalTextFieldView) updateLayoutParams(view, index)
            binding.pageContainer.addView(view)
        }
        binding.pageContainer.requestFocus()

    }

    private fun setupBasics(page: OnboardingPage) {
        binding.pageTitle.text = page.attributes.title
        // An empty subtitle hides the view entirely, so it takes up no space.
        if (page.attributes.subtitle.isNotEmpty()) {
            binding.pageSubtitle.text = page.attributes.subtitle
            binding.pageSubtitle.visibility = View.VISIBLE
        } else {
            binding.pageSubtitle.visibility = View.GONE
        }
    }

    private fun updateLayoutParams(view: View, index: Int) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val topMargin = resources.getDimensionPixelSize(R.dimen.onboarding_field_margin)
        // Example: index 0 gets no margin, and indexes 1, 2 and so on get onboarding_field_margin
        // above them, which spaces fields apart without padding the top.
        if (index > 0) params.setMargins(0, topMargin, 0, 0)
        view.layoutParams = params
    }
}
