/*
 * A MutableInteraction that can also build a DrawNodeProvider from a selection handler.
 */
package unnamed

interface EffectFactory: MutableInteraction {

  fun create(handler: SelectionHandler): DrawNodeProvider
}
