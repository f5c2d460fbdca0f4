package unnamed

class AlphaColorSupplier(
    private val colorState: ValueState<Float>
) : () -> Color2 {
    /**
     * Reads the state on every call, so the colour follows the current alpha.
     */
    override fun invoke(): Color2 {
        return Color2(Color2.withAlpha(
            this.colorState.value,
            CraftsmenColors.colorOnWhite
        ))
    }
}
