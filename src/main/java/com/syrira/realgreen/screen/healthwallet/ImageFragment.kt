/*
 * Shows one optional bitmap in a fragment. The image comes in through the constructor and is set
 * on the card image view each time the fragment resumes; when it is null, the view is left
 * unchanged.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrira.realgreen.databinding.WalletCardDetailAnthemImageBinding

class ImageFragment(val image: Bitmap? = null) : Fragment() {

    lateinit var binding: WalletCardDetailAnthemImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletCardDetailAnthemImageBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        image?.let { binding.cardImage.setImageBitmap(it) }
    }
}
