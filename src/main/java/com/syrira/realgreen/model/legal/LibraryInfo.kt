package com.syrira.realgreen.model.legal

data class LibraryInfo(
    val name: String,
    val url: String?,
    val copyright: String?,
    val licenseText: String?
)
