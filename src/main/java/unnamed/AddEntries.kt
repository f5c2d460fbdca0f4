package unnamed

/** Adds every element of [elements] to [list] (addAll, as the list builders call it). */
fun <T> addEntries(list: MutableList<T>, elements: Collection<T>): Boolean = list.addAll(elements)
