/*
 * Exposes a nullable items value together with a loading flag.
 */
package unnamed

interface ContentSource {
  val items: ConstantTrueFlag?
  val isLoading: Boolean
}
