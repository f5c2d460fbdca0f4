package unnamed

/**
 * The lessons header's tracking step: LessonsComposables rebuilds it whenever its Boolean local
 * (FlagLocals.localFlag, i.e. LocalInspectionMode) changes and runs it as a side effect. It is the twin of
 * RecommendedSteps' ResumeHandler(flag) (held there as `singlePayTrackingContext`) and of ContactSupportCard's
 * onContactSupportResumed(flag). Nothing in the tree names what that step records, so it records nothing.
 */
class FlagAction(private val flag: Boolean) : () -> Unit {
    override fun invoke() = Unit
}
