/*
 * Adapts a stored composable value to a three-argument call and picks the behavior by kind. Kind 0
 * gives the incoming Modifier a border 1 wide with a rounded shape when the TintStyle has a tint.
 * Any other kind forwards to a ComposableLambda and skips when allowed.
 */
package unnamed

import androidx.compose.ui.Modifier

class ComposableSlot2(
    val content: Any,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                var backgroundModifier = p1 as Modifier
                val composer = p2 as Composer
                // Paired with endReplaceableGroup below, so both the tinted and the untinted path
                // must pass through both calls.
                ComposeGroups.startGroup(p3 as Number, backgroundModifier, "\$this\$modifyIf", composer, 1448691650)
                val width = 1f
                val tint = (content as TintStyle).tint
                if (tint != null) {
                    val shape = CornerShapes.rounded(3)
                    backgroundModifier = Borders.border(backgroundModifier, width, tint.value, shape)
                }
                composer.endReplaceableGroup()
                backgroundModifier
            }
            else -> {
                val positionModifier = p1 as SizeModifiers2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left these bits unset, marks positionModifier as changed (4) or
                // unchanged (2) so the skip test below can use it.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(positionModifier)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (content as ComposableLambda).invoke(positionModifier, composer, changed and 0xe)
                }
                Unit
            }
        }
    }
}
