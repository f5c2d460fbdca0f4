/*
 * Abstract holder of an insertion-ordered map, with a default singleton instance.
 */
package unnamed

abstract class KeyedRegistry3 {

  val entries: LinkedHashMap<Any, Any> = LinkedHashMap()

  object DefaultRegistry : KeyedRegistry3()

  interface Callback2<T : Any>
}
