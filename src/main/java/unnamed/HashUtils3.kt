package unnamed

/** The generated hashCode step (HashHelper) under the name the header menu item uses. */
typealias HashUtils3 = HashHelper
