/*
 * Holds a factory that pairs BoundsToInsets with a ClampOffsetLambda built from the handle.
 */
package unnamed

object RouteRegistry {

    val routeFactory: (ColorSpaceHandle) -> TwoWayMapping<AnimationStepDefinition, AnimationContextData> = {
        TwoWayMapping(BoundsToInsets, ClampOffsetLambda(it))
    }
}
