/*
 * Content item with a doGoogleSearch flag that stays false unless set.
 */
package com.brisavio.models.content

class Place : Content() {

    var doGoogleSearch: Boolean = false

}
