package unnamed

/** The type of the [BooleanSuspendTransform] step (a loader and a flag in, an untyped result out) that [Loader2.load] takes. */
typealias BooleanSuspendTransformType = suspend (Loader2<*>, Boolean) -> Any?
