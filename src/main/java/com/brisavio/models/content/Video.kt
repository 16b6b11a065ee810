/*
 * Extends Content with mutable video settings; each field declared here starts as null, false or
 * zero until assigned.
 */
package com.brisavio.models.content

class Video : Content() {
    var sourceContentId: String? = null

    var stressIntensity: Int = 0
    var stressType: String? = null

    var description: String? = null

    var shareableVideoUrl: String? = null

    var videoType: String? = null

    var isAutoplay = false
    var isLoop = false

    var aspectRatio: Double = 0.toDouble()

    var onClick: String? = null

    /**
     * Java callers see the getter as hasAudio() instead of getHasAudio().
     */
    @get:JvmName("hasAudio")
    var hasAudio = false

}
