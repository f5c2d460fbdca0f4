/*
 * Holds two dependencies and an insertion-ordered, untyped LinkedHashMap cache.
 */
package unnamed

internal class QuoteDraftRepository(
  val quoteDraftDao: SessionGateway,
  val quotePrefillingDao: LinkResolver,
) {
  val prefillCache = LinkedHashMap<Any?, Any?>()

}
