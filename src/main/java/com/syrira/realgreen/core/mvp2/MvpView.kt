/*
 * Marker type with no members that bounds the views a presenter can attach.
 */
package com.syrira.realgreen.core.mvp2

interface MvpView
