package unnamed

/**
 * A lambda that runs [drawer] on the given scope and then dismisses the scope.
 *
 * @property drawer The LayerOffsetDrawer to invoke with the scope.
 */
class ConfigureLambda(
    private val drawer: LayerOffsetDrawer,
) : (InputProcessorDsl) -> Unit {
    override operator fun invoke(scope: InputProcessorDsl) {
        drawer.invoke(scope)

        // Runs only after drawer returns normally; if drawer throws, the scope is not dismissed.
        scope.dismiss()
    }
}
