/*
 * Abstract base for factories that try to render a JSON content element with a Marker2 receiver.
 * renderContents offers the element to each listed factory in turn and uses this factory only as a
 * fallback. Each instance also creates two lazy values.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.serialization.json.JsonElement

abstract class ContentFactory {

  val firstContent = lazy(ResetFlagAction(this, 1))
  val secondContent = lazy(SetupAction(this, 2))

  @Composable
  abstract fun Marker2.tryRender(
    contentFactories: List<ContentFactory>,
    contentJsonElement: JsonElement
  ): Boolean

  abstract val saver: kotlinx.serialization.modules.SerializersModule

  /**
   * Renders through the first of [contentFactories] that handles the content,
   * falling back to this factory.
   */
  @Composable
  fun Marker2.renderContents(
    contentFactories: List<ContentFactory>,
    contentJsonElement: JsonElement
  ) {
    // any stops at the first tryRender that returns true. This factory is tried only when every
    // listed factory returns false or the list is empty.
    contentFactories.any {
      with(it) { this@renderContents.tryRender(contentFactories, contentJsonElement) }
    } || tryRender(contentFactories, contentJsonElement)
  }
}
