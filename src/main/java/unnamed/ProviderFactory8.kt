package unnamed

public class ProviderFactory8 : ValueSupplier {
  /**
   * Each call builds a new factory; nothing is cached between calls.
   */
  override fun get(): Deserializer.Factory = DefaultDeserializer.Factory()
}
