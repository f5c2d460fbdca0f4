/*
 * Holds one shared lazy provider whose value is null, exposed both as a field and as a static
 * getter.
 */
package unnamed

object DefaultProviders {
  @JvmField
  val defaultProvider: LazyValue<DefaultProviderValue?> = LazyValue { null }

  @JvmStatic
  fun getDefaultProvider(): LazyValue<DefaultProviderValue?> = defaultProvider
}
