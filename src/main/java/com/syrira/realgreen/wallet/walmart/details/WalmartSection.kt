/*
 * A collapsible section with a title and a list of tips. The collapsed state lives only in the
 * content view's layout height: 1 px means collapsed and WRAP_CONTENT means expanded. togglePanel
 * flips that height and then calls correctIcon, which picks the chevron from the same marker. The
 * constructor toggles once, so a content height other than 1 px in the layout starts collapsed.
 */
package com.syrira.realgreen.wallet.walmart.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSectionBinding
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSectionTipBinding
import com.syrira.realgreen.wallet.model.WalmartCardDetail

public class WalmartSection : FrameLayout {
  private val binding: WalletCardDetailWalmartSectionBinding

  private var data: WalmartCardDetail.Section? = null


  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(context, attrs, defStyle) {
    binding = WalletCardDetailWalmartSectionBinding.inflate(LayoutInflater.from(getContext()), this, true)

    togglePanel()
    // The title and the chevron both toggle the same panel.
    binding.title.setOnClickListener(object : OnClickListener {
      override fun onClick(v: View) {
        togglePanel()
      }

    })

    binding.openIcon.setOnClickListener(object : OnClickListener {
      override fun onClick(v: View) {
        togglePanel()
      }

    })
  }

  // A content height of 1 px marks the panel as collapsed
  public fun togglePanel() {
    // For example, a height of 1 becomes WRAP_CONTENT, and WRAP_CONTENT or any other value becomes
    // 1. Changing layoutParams in place only takes effect after the requestLayout call.
    binding.content.layoutParams.height = if (binding.content.layoutParams.height == 1) ViewGroup.LayoutParams.WRAP_CONTENT else 1
    binding.content.requestLayout()
    correctIcon()
  }

  public fun correctIcon() {
    // This must run after the height changes, because it reads the same marker: collapsed shows
    // the down chevron and expanded shows the up chevron.
    val icon = if (binding.content.layoutParams.height == 1) R.drawable.ic_tofu_chevron_down else R.drawable.ic_tofu_chevron_up

    val drawable: Drawable? = getContext().getDrawable(icon)
    binding.openIcon.setImageDrawable(drawable)

  }

  public fun getData(): WalmartCardDetail.Section? {
    return data
  }

  public fun setData(data: WalmartCardDetail.Section?) {
    // Null leaves the current section and views unchanged; the collapse state is never touched
    // here.
    if (data != null) {
      this.data = data

      binding.title.text = data.title
      // Old tips are cleared first, so setting data again replaces them instead of appending.
      binding.content.removeAllViews()
      val inflater = LayoutInflater.from(getContext())
      for (tip in data.content) {
        // The local binding shadows the field, so this.binding.content is the parent; each tip is
        // attached there in list order.
        val binding = WalletCardDetailWalmartSectionTipBinding.inflate(inflater, this.binding.content, true)
        binding.text.text = tip.text
        binding.header.text = tip.header

      }
    }
  }

}
