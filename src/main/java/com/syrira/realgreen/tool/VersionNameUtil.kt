package com.syrira.realgreen.tool

object VersionNameUtil {
  /**
   *  正规的版本号规则
   *  主版本号 . 次版本号 . 小版本号 . 极端修订专用号
   */
  @JvmStatic
  fun isCurrentVersionSupported(currentVersionName: String, currentVersionCode: Int, minSupportedVersionName: String) = run {
    val currentNameArr = currentVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val minNameArr = minSupportedVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    var isTrue = true

    // Place four compares currentVersionCode with the fourth minimum part, so 1.2.3 with code 5
    // passes 1.2.3.4. Equal everywhere also passes.
    for (i in 0..3) {
      val currentName = if (i == 3) currentVersionCode else (currentNameArr.getOrNull(i)?.toInt() ?: 0)
      val minName = minNameArr.getOrNull(i)?.toInt() ?: 0
      if (currentName != minName) {
        isTrue = (currentName > minName)
        break
      }
    }

    isTrue
  }
}
