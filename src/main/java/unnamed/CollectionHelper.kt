package unnamed

/** The collection helpers under the name the craftsmen API builders call them by (CollectionHelper.addAll). */
typealias CollectionHelper = ListUtils2
