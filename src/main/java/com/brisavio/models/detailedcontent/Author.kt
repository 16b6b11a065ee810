/*
 * Holds a nullable author name; DetailedArticle reads the first one as its expert.
 */
package com.brisavio.models.detailedcontent

data class Author(val name: String?)
