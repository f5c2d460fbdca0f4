package unnamed

import androidx.compose.foundation.layout.RowScope

import androidx.compose.ui.Modifier

class RowScopeWrapper constructor(val rowScope: RowScope) : Marker,
    RowScope {

    /**
     * Weight is delegated to the wrapped rowScope.
     */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        return with(rowScope) {
            this@weight.weight(weight, fill)
        }
    }

    /**
     * alignBy always throws here; callers must not use it on this scope.
     */
    override fun Modifier.alignBy(alignment: Alignment.Vertical): Modifier {
        throw NullPointerException()
    }
}
