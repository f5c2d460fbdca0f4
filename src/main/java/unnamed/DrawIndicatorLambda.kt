/*
 * Draws a circle at the given offset, using the indicator scheme's color for the active state and
 * a radius of half IndicatorDefaults.size in pixels.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DrawIndicatorLambda(
	val indicator: ColorScheme2,
	val active: Boolean,
) : Lambda<Unit>(2), Function2<DrawScope, Offset2, Unit> {
	override fun invoke(
		scope: DrawScope,
		offset: Offset2,
	) {
		val center = offset.packedValue

		val color = indicator.pickColor(active, true)
		DrawHelper
			.drawCircle(
				scope,
				color,
				scope.toPx(IndicatorDefaults.size) / 2,
				center,
			)
	}
}
