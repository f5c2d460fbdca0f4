package unnamed

// The layout scope the factories draw in and the SDUI element drawn (UiElementRenderer's explicit-composer form).
import unnamed.Marker2 as ThemeFactory
import kotlinx.serialization.json.JsonElement as ModifierSpec

/**
 * Renders [items] with [theme] and [modifier] through [renderer] unless the group can be skipped.
 */
class RenderItemsLambda(
    @JvmField val renderer: UiElementRenderer,
    @JvmField val theme: ThemeFactory,
    @JvmField val items: List<ContentFactory>,
    @JvmField val modifier: ModifierSpec?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerHandle
        // Bits 0-1 equal to 2 mean nothing changed; the group is then skipped if the composer
        // allows it.
        if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            renderer.tryRender(0, composer, modifier, theme, items)
        }
        return Unit
    }
}
