/*
 * Supplies a new Coil bitmap decoder factory on each get call.
 */
package unnamed

import coil3.decode.BitmapFactoryDecoder as DefaultDeserializer
import coil3.decode.Decoder as Deserializer

public class ProviderFactory8 : ValueSupplier {
  override fun get(): Deserializer.Factory = DefaultDeserializer.Factory()
}
