package unnamed

/**
 * [appendDefaults] under the name the quoted inbox's API loaders build their extras by
 * (InboxQuotedRepository): [extras], then the app's JSON converter.
 */
fun addDefaultAdapters(target: MutableList<Any?>, extras: List<*>) = appendDefaults(target, extras)
