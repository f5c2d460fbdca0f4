/*
 * Declares splitting strings into pairs, testing support, awaiting an optional pair, and saving
 * entries by slot.
 */
package unnamed

interface StringPairSource {
  fun splitPair(value: String): Pair<String, String>

  fun isSupported(value: String): Boolean

  suspend fun awaitResult(): Pair<String, String>?

  suspend fun saveEntry(slotId: String, returnAndPayload: String)

}
