/*
 * Holds a video player's playback state. The resume window, resume position and fullscreen flag go
 * to and from a Bundle so they survive recreation. The mute, volume, pause, resume-flag and source
 * fields are not saved and live only in memory.
 */
package com.syrira.realgreen.core.util.video

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.C

class State(
  var isFullscreen: Boolean = false,
  var resumeWindowIndex: Int = 0,
  var resumePositionInMilliseconds: Long = 0L
) {

  var shouldPlayOnResume: Boolean = false
  var shouldUnmuteOnResume: Boolean = false
  /**
   * Null until a caller sets it, which separates unknown from playing or paused.
   */
  var isPaused: Boolean? = null

  var isMuted: Boolean = false
  var currentVolume: Float = 0.0f

  var videoSource: String? = null

  // Last path segment of the source without its file extension.
  val videoUrl: String?
    get() = videoSource
      ?.let { Uri.parse(it).lastPathSegment }
      ?.substringBeforeLast('.')

  /**
   * Returns the whole source string, unlike videoUrl, which trims it to a bare name.
   */
  val videoContentId: String?
    get() = videoSource

  fun hasResumePosition(): Boolean {
    // With the default index 0 this returns true; only setting C.INDEX_UNSET makes it false.
    return resumeWindowIndex != C.INDEX_UNSET
  }

  fun prepareStateToSave(): Bundle {
    return Bundle().apply {
      putInt(STATE_RESUME_WINDOW, resumeWindowIndex)
      putLong(STATE_RESUME_POSITION, resumePositionInMilliseconds)
      putBoolean(STATE_PLAYER_FULLSCREEN, isFullscreen)
    }
  }

  /**
   * Bundle getters return 0, 0L and false for missing keys, so a bundle without these keys resets
   * the fields to their defaults.
   */
  fun restoreState(bundle: Bundle) {
    resumeWindowIndex = bundle.getInt(STATE_RESUME_WINDOW)
    resumePositionInMilliseconds = bundle.getLong(STATE_RESUME_POSITION)
    isFullscreen = bundle.getBoolean(STATE_PLAYER_FULLSCREEN)
  }

  companion object {
    private const val STATE_RESUME_WINDOW = "resumeWindow"
    private const val STATE_RESUME_POSITION = "resumePosition"
    private const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
  }
}
