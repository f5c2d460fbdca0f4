package unnamed

/** A plugin's fragment host (its fragment transactions), under the name the portal's actions show fragments on. */
typealias NavigationHost = FragmentTransactionHelper
