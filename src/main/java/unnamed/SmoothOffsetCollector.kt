package unnamed

/** Drags by the distance between [target] and the current offset held by [animatable]. */
fun SmoothOffsetCollector(
    target: Float,
    animatable: d14<Any>
): suspend PG0.() -> Unit = {
    val current = animatable.g.m()
    a(target - current)
}
