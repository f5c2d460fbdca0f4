/*
 * The composable body of a cancel icon button: it draws ic_cancel at size 16 through
 * IconButtons.ClickableImage and wires its click to a ClearStoreAction for the held store.
 */
package unnamed

import kotlin.Unit

class IconContent(val store: ClearableStore) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when bits 0–1 equal 2, meaning not forced and unchanged, provided the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val painter = Painters.painterResource(R.drawable.ic_cancel, composer, 0)
            val iconSize = 16f
            composer.startReplaceGroup(1099415830)
            val store = this.store
            // The callback is rebuilt only when store compares unequal to the remembered one;
            // otherwise the same ClearStoreAction is reused.
            val invalid = composer.changed(store)
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction === Composer.Empty) {
                clickAction = ClearStoreAction(store)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as Function0<Unit>
            composer.endReplaceGroup()
            IconButtons.ClickableImage(null, painter, iconSize, 0.0f, false, 0L, 0, onClick, composer, 384, 121)
        }
    }
}
