/*
 * One class serves as two lambdas, chosen by label. Label 0 fills the drawing scope with the fog
 * colour and returns Unit; any other label returns its argument unchanged.
 */
package unnamed

class ModifierAdapter(@JvmField val label: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.label) {
            0 -> {
                val scope = p1 as DrawingScope
                DrawHelper.fillRect(scope, CraftsmenColors.colorFog, 0.0f, 0L, null, 126)
                return Unit
            }
            else -> {
                val value = p1 as FieldValue
                return value
            }
        }
    }
}
