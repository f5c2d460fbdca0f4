/*
 * The meaning of the one-argument callback depends on kind, and callback and state are cast to the
 * types that kind expects.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState as MutableValueHolder
import androidx.compose.ui.text.TextLayoutResult as TextLayout

// Kind 0 shrinks the stored size on overflow and forwards the layout; any other kind toggles an entry
class CallbackFunction(
    private val `kind`: Int,
    private val `callback`: Any,
    private val `state`: Any
) : Function1<Any, Any>
{
  override fun invoke(`p1`: Any): Any
  {
    when(kind)
    {
      0 -> {
        val bounds: TextLayout = p1 as TextLayout
        if (bounds.hasOverflow())
        {
          val start: MutableValueHolder = state as MutableValueHolder
          // Each overflowing layout cuts the stored value by 5%, for example 20f becomes 19f.
          start.setValue(((start.readValue() as Number)).toFloat() * 0.95f)
        }
        (callback as Function1<Any, Unit>).invoke(bounds)
        return Unit
      }
    }
    // Any nonzero kind lands here, and p1 sets the entry's enabled state.
    val on: Boolean = p1 as Boolean
    (callback as DebugMenu).pluginManager.value.setEnabled((state as PluginEntry).id, on)
    return Unit
  }
}
