package unnamed

internal class ComposeSectionLambda(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val style: SelectionHandler,
    private val config: ToggleColors,
    private val callbacks: AnimationSpecFactory
) : (X40, Int) -> Unit {
    override fun invoke(composer: X40, changed: Int) {
        // Only y() runs when the low two bits of changed equal 2 and r() returns true; otherwise
        // the title section renders.
        if (changed and 3 == 2 && composer.r()) {
            composer.y()
        } else {
            ToggleSection.title.render(
                enabled,
                selected,
                style,
                null,
                config,
                callbacks,
                0f,
                0f,
                composer,
                100663296,
                200
            )
        }
    }
}
