/*
 * Serializer helpers: a map serializer that keeps insertion order, and a nullable form that wraps
 * a serializer only when its descriptor is not already nullable.
 */
package unnamed

internal fun <K, V> mapSerializer(
  keySerializer: Serializer<K>,
  valueSerializer: Serializer<V>
): LinkedHashMapSerializer<K, V> {
  return LinkedHashMapSerializer(keySerializer, valueSerializer)
}

fun <T> Serializer<T>.makeNullable(): Serializer<T?> {
  return if (!descriptor.isNullable) {
    SerializerWrapper(this)
  } else {
    this as Serializer<T?>
  }
}

fun String.Companion.touchStringCompanion() {
  StringSerializer
}
