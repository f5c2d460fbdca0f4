/*
 * Holds two composable blocks that each render one text label from a string resource. They differ
 * only in block key and resource id.
 */
package unnamed

object SecondaryButtonPreviews {

    val firstButtonLabel = ComposableBlock(
        1588752052,
        false,
        this::firstButtonLabelBody
    )

    val secondButtonLabel =
        ComposableBlock(
            -1610480419,
            false,
            this::secondButtonLabelBody
        )

    private fun firstButtonLabelBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        // The composer skips to the group end when the changed mask ANDed with 0x11 equals 16 and
        // skipping is allowed. Otherwise the label is emitted with default text arguments.
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            TextComponent.text(
                StringResources.get(2131951746, composer),
                null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }

    private fun secondButtonLabelBody(scope: RowLayoutScope, composer: UiComposer, changed: Int) {
        // Same skip rule as the first label, applied to the second resource.
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            TextComponent.text(
                StringResources.get(2131951747, composer),
                null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
