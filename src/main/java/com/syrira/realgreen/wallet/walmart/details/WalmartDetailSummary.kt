/*
 * Renders the summary of a Walmart wallet card. Assigning a WalmartCardDetail to data fills the
 * text fields, loads the logo and barcode images, rebuilds one collapsible WalmartSection per
 * section, and sets a clickable HTML questions line. Any other assigned value is ignored, leaving
 * the stored value and the views as they were. The constructor inflates the binding, so data can
 * be set any time after construction.
 */
package com.syrira.realgreen.wallet.walmart.details

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSummaryBinding
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.widgets.recycleView.ViewDisplay

public class WalmartDetailSummary : FrameLayout, ViewDisplay<Any?> {
  private val binding: WalletCardDetailWalmartSummaryBinding

  override var `data`: Any? = null
    set(data) {
      // Null or any non-WalmartCardDetail value skips everything below, so the field keeps its
      // previous value.
      if (data is WalmartCardDetail) {
        field = data

        binding.totalAmount.text = data.totalAmount
        binding.description.text = data.description
        binding.cardNumber.text = data.cardNumberString
        binding.securityCode.text = data.securityCodeString
        binding.cardStatus.text = data.cardStatus


        val theme = getContext().getString(R.string.themeName)
        // The "{{theme}}" placeholder in the logo URL is replaced with the themeName string
        // resource, so one URL template serves each theme; the logo is loaded without scaling.
        ImageLoader.setImageUrl(LoadDestination.wrap(binding.logo), data.walletLogoUrl.replace("{{theme}}", theme), ImageLoader.PicassoImageScale.NO_SCALING)

        ImageLoader.setImageUrl(LoadDestination.wrap(binding.barcode), data.barcodeImageUrl)
        ImageLoader.setImageUrl(LoadDestination.wrap(binding.barcodeLogo), data.barcodeLogo)
        val context = getContext();
        if (context != null) {
          // Old section views are cleared first, so assigning data again replaces the sections
          // instead of appending duplicates.
          binding.sections.removeAllViews()
          for (section in data.sections) {
            // Each section gets its own view, and setData fills it with its title and tips.
            val sectionView = WalmartSection(context)
            binding.sections.addView(sectionView)
            sectionView.setData(section)
          }

          // The resource's format placeholders are filled in order: contact email first, then the
          // FAQ URL; the result is parsed as HTML.
          val msg = String.format(context.getString(R.string.walmart_questions), data.contactUsEmail, data.faqUrl)

          binding.questions.text = HtmlTool.fromHtml(msg)
          // Without LinkMovementMethod, the links in the HTML text would show but not respond to
          // taps.
          binding.questions.movementMethod = LinkMovementMethod.getInstance()

        }

      }
    }

  override var dataContext: Any? = null

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(context, attrs, defStyle) {
    // The view fills its parent's width and wraps its content's height.
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    requestLayout()

    binding = WalletCardDetailWalmartSummaryBinding.inflate(LayoutInflater.from(getContext()), this, true)
  }
}
