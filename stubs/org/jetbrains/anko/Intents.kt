// Stand-in for anko-commons' intentFor (not served here): an Intent for the activity or service T.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent

inline fun <reified T : Any> Context.intentFor(): Intent = Intent(this, T::class.java)
