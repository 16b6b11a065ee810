/*
 * Names three request kinds, POST, PUT and DELETE, as enum constants.
 */
package com.syrira.realgreen.origami.data.dao

enum class ApiCallTypes {
    POST, PUT, DELETE
}
