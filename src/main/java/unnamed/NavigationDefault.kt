/*
 * NavigationView subclass that adds nothing and keeps every inherited default as it is.
 */
package unnamed

class NavigationDefault : NavigationView()
