package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The welcome screen's logo pager indicator (ActionButtonsContent): at the top of the parent,
 * centred between its start and end. It depends on no input, so one shared [instance] serves.
 */
class LogoConstraints private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    companion object {
        val instance: LogoConstraints = LogoConstraints()
    }
}
