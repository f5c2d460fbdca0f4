/*
 * Holds one PersistentStore, fetched from PersistentMapFactory.getInstance() when the object
 * initializes.
 */
package unnamed

object SharedSettingsHolder {
    val defaultInstance: PersistentStore = PersistentMapFactory.getInstance()
}
