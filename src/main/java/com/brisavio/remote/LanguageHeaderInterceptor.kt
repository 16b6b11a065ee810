/*
 * Sets Accept-Language from a LanguageHeader on a request builder, replacing any earlier value.
 */
package com.brisavio.remote

import com.brisavio.remote.services.LanguageHeader
import kotlin.jvm.JvmStatic
import okhttp3.Request

class LanguageHeaderInterceptor {

  companion object {
    @JvmStatic
    fun addHeader(request: Request.Builder, languageHeader: LanguageHeader) {
      request.header("Accept-Language", languageHeader.getHeader())
    }
  }
}
