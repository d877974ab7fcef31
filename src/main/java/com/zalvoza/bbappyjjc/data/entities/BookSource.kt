package com.zalvoza.bbappyjjc.data.entities

/**
 * A book source with its place in the source list.
 */
class BookSource(
    var bookSourceUrl: String = "",
    var customOrder: Int = 0
)
