/*
 * Extends Content with an expert string that defaults to empty.
 */
package com.brisavio.models.content

class Article : Content() {
    var expert: String = ""
}
