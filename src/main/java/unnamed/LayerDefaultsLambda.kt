/*
 * Default layer draw block that calls fillRect on the given scope with LayerColors.defaultFill.
 */
package unnamed

object LayerDefaultsLambda : (LayerDrawScope) -> Unit {
	override fun invoke(drawScope: LayerDrawScope) {
		drawScope.fillRect(LayerColors.defaultFill)
	}
}
