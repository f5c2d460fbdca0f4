/*
 * Holds two ComposableBlock constants, each with a fixed key and empty content.
 */
package unnamed

object ComposeAnimations {
  @JvmField
  val contentOne: ComposableBlock = ComposableBlock(-1589109357, false, EmptyContentOne)

  @JvmField
  val contentTwo: ComposableBlock = ComposableBlock(1087165453, false, EmptyContentTwo)
}
