/*
 * Fetches the "craftsmen" settings for one category through the repository's native API.
 */
package unnamed

internal class CraftsmenFetcher(
  private val client: CraftsmenRepository2,
  private val category: String,
) {
  suspend fun fetch() = client.createNativeApi().getSettings("craftsmen", 3, category)
}
