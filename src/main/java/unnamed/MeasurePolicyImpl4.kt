/*
 * A measure policy that hands measuring and placing to itemConsumer and sends each intrinsic size
 * query to IntrinsicDefaults, with itself as the policy. measure reads two states and asks
 * itemConsumer for a packed size. It then builds a layout result whose placement pass places the
 * same measurables.
 */
package unnamed

class MeasurePolicyImpl4(
    @JvmField val densityState: MutableValue<*>,
    @JvmField val itemConsumer: ItemConsumer,
    @JvmField val animatable: Animatable2,
    @JvmField val layoutState: MutableValue<*>
) : MeasurePolicy2 {

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return IntrinsicDefaults.maxHeight(this, scope, measurables, size)
    }

    override fun measure(
        scope: MeasuringScope,
        measurables: List<MeasurableItem?>,
        constraints: Long
    ): LayoutResult {
        densityState.value
        val layoutDirection = scope.getLayoutDirection()
        val result = itemConsumer.measureItems(
            constraints,
            layoutDirection,
            animatable,
            measurables
        )
        layoutState.value
        // The result packs width in the high 32 bits and height in the low 32, so
        // 0x0000012C000000C8 gives 300 by 200.
        val widthPx = (result shr 32).toInt()
        val heightPx = (result and 0xFFFFFFFFL).toInt()
        return ModelFactory.create(
            scope = scope,
            width = widthPx,
            height = heightPx
        ) { place ->
            itemConsumer.placeItems(place, measurables)
        }
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return IntrinsicDefaults.maxWidth(this, scope, measurables, size)
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return IntrinsicDefaults.minHeight(this, scope, measurables, size)
    }

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int {
        return IntrinsicDefaults.minWidth(this, scope, measurables, size)
    }
}
