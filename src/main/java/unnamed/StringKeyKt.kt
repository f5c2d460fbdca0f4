/*
 * Wraps a preference name in a Preferences2.Key for String values.
 */
package unnamed

fun stringKey(name: String): Preferences2.Key<String> = Preferences2.Key(name)
