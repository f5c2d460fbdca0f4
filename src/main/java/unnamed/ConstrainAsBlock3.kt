package unnamed

/**
 * Links end, top and bottom of scope to paddingValues g, d and f, each with 0f; start is left
 * untouched.
 */
object ConstrainAsBlock3 : (m70) -> Unit {
    override fun invoke(scope: m70) {
        val defaultPadding = 0.0f

        val endPadding = scope.g
        val paddingValues = scope.c
        val endMargin = paddingValues.g

        gh1.a(
            endPadding,
            endMargin,
            defaultPadding,
            6
        )

        val topPadding = paddingValues.d
        val top = scope.d
        zs4.a(
            top,
            topPadding,
            defaultPadding,
            6
        )

        val bottomPadding = paddingValues.f
        val bottom = scope.f
        zs4.a(
            bottom,
            bottomPadding,
            defaultPadding,
            6
        )
    }
}
