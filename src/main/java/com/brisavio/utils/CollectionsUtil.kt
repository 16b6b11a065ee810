package com.brisavio.utils

object CollectionsUtil {

    /**
     * The keys of the map ordered by their values, largest first unless ascending, at most
     * maxItems of them. A null map gives an empty list.
     */
    @JvmStatic
    fun <K, V : Comparable<V>> mapOrderedByKeys(map: Map<K, V>?, maxItems: Int, ascending: Boolean): List<K> {
        if (map == null) return emptyList()
        val entries = if (ascending) map.entries.sortedBy { it.value } else map.entries.sortedByDescending { it.value }
        return entries.take(maxItems).map { it.key }
    }

    /** True when both lists hold the same values, in any order and ignoring repeats. */
    @JvmStatic
    fun <T> listContainSameValues(first: List<T>?, second: List<T>?): Boolean {
        if (first == null || second == null) return first == second
        return first.toSet() == second.toSet()
    }
}
