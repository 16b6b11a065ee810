/*
 * Content subtype that adds no members and differs from Content only by type.
 */
package com.brisavio.models.content

class SearchNavigation : Content(){
}
