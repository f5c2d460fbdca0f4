package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links end, top and bottom of scope to paddingValues' end, top and bottom, each with 0f; start is left
 * untouched.
 */
object ConstrainAsBlock3 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val defaultPadding = 0.0f

        val endPadding = scope.end
        val paddingValues = scope.parent
        val endMargin = paddingValues.end

        gh1.a(
            endPadding,
            endMargin,
            defaultPadding,
            6
        )

        val topPadding = paddingValues.top
        val top = scope.top
        zs4.a(
            top,
            topPadding,
            defaultPadding,
            6
        )

        val bottomPadding = paddingValues.bottom
        val bottom = scope.bottom
        zs4.a(
            bottom,
            bottomPadding,
            defaultPadding,
            6
        )
    }
}
