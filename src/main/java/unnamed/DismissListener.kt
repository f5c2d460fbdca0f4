package unnamed

/**
 * Something shown that can be dismissed: [dismiss] closes it (DelegatingDisposable, ResetLambda); [onDismiss] reports
 * the dismissal, with whether the closing animation is skipped (ReleaseRippleLambda, SetTrueAction).
 */
interface DismissListener {
    fun dismiss()

    fun onDismiss(isAnimationSkippedOnDestroy: Boolean)
}
