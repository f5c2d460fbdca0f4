package unnamed

/**
 * The compiled addAll helper under the name the craftsmen API loader builds its interceptor list by
 * (CraftsmenApiLoader): adds [elements] to [list], as InterceptorDefaults.append does.
 */
object ServiceDefaults {
    fun <T> addDefaults(list: MutableList<T>, elements: Collection<T>): Boolean = InterceptorDefaults.append(list, elements)
}
