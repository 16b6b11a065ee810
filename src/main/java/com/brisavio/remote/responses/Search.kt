/*
 * Groups search results by kind into separate lists, each declared non-null and starting as an
 * empty ArrayList, while only additionalInfo may be null.
 */
package com.brisavio.remote.responses

import com.brisavio.models.askmd.ConsultationTopic
import com.brisavio.models.content.Article
import com.brisavio.models.content.MapPlace
import com.brisavio.models.content.Place
import com.brisavio.models.content.Provider
import com.brisavio.models.content.SearchNavigation
import com.brisavio.models.content.Slideshow
import com.brisavio.models.content.Topic
import com.brisavio.models.content.Video

class Search {
    var articles: List<Article> = ArrayList()
    var videos: List<Video> = ArrayList()
    var slideshows: List<Slideshow> = ArrayList()
    var topics: List<Topic> = ArrayList()
    var places: List<Place> = ArrayList()
    var mapPlaces: List<MapPlace> = ArrayList()
    /**
     * Doctor results are held as Provider objects.
     */
    var doctors: List<Provider> = ArrayList()
    var shortcuts: List<SearchNavigation> = ArrayList()
    var consultations: List<ConsultationTopic> = ArrayList()
    /**
     * Stays null unless set, since unlike the lists it has no empty default.
     */
    var additionalInfo: AdditionalProviderInfo? = null
}
