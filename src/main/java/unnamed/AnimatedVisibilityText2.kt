package unnamed

class AnimatedVisibilityText2(private val state: TextFieldState6) :
    Function3<VisibilityScope, UiComposer, Int, Unit> {

    override fun invoke(
        visibilityScope: VisibilityScope,
        composer: UiComposer,
        flag: Int
    ) {
        val enabled = state.isEnabled.value
        val labelColors = state.labelTextColors
        // The checks run in order: enabled comes first, then error, then focus. defaultColor is
        // used only when the field is enabled, has no error and is unfocused.
        val color = if (!enabled) {
            labelColors.disabledColor
        } else if (state.hasError.value) {
            labelColors.errorColor
        } else if (state.hasFocus.value) {
            labelColors.focusColor
        } else {
            labelColors.defaultColor
        }
        TextComposable.text(
            state.labelText.value, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer.consume(TypographyLocals.localTypography).labelSmall,
            composer, 0, 0, 65530
        )
    }
}
