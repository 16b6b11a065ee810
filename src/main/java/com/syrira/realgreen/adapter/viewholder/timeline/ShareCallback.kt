/*
 * Wraps a share handler and forwards each URL and TemplateViewHolder share type to it unchanged.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class ShareCallback(
    private val share: (url: String, shareType: TemplateViewHolder.ShareType) -> Unit
) : (String, TemplateViewHolder.ShareType) -> Unit {
    override operator fun invoke(url: String, shareType: TemplateViewHolder.ShareType) {
        share(url, shareType)
    }
}
