package com.syrira.realgreen.adapter.healthwallet

import android.graphics.Bitmap
import android.util.LruCache
import com.syrira.realgreen.wallet.repo.InsuranceCardsRepository
import com.syrira.realgreen.wallet.repo.WalletRepository
import io.reactivex.Single

/**
 * Keeps the card side images already fetched for the wallet list, so a rebound card holder shows
 * its preview without asking the server again. Entries are keyed by card, side, width and file
 * type; the least recently used ones go first once the bitmaps pass a quarter of the memory the
 * app may use.
 */
class InsuranceCardsCache {

    private val repository: InsuranceCardsRepository = WalletRepository()

    private val images = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 4 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    fun fetchViewImage(recordId: String, view: String, width: Int, fileType: String): Single<Bitmap> {
        val key = "$recordId/$view/$width/$fileType"
        return images.get(key)?.let { Single.just(it) }
            ?: repository.fetchViewImage(recordId, view, width, fileType).doOnSuccess { images.put(key, it) }
    }
}
