package com.brisavio.remote.requests

/**
 * Body of POST /user/realage: the user's RealAge tags.
 */
class RealAgeRequest {
    var tags: List<String>? = null
}
