package unnamed

/**
 * The lessons header's tracking step: LessonsComposables rebuilds it whenever its Boolean local
 * (FlagLocals.localFlag, i.e. LocalInspectionMode) changes and runs it as a side effect. It is the twin of
 * RecommendedSteps' ResumeHandler(flag) (held there as `singlePayTrackingContext`) and of ContactSupportCard's
 * onContactSupportResumed(flag): while not in a preview, the header's showing is tracked once per remembered
 * instance (the side effect runs after every composition, so repeats are dropped).
 */
class FlagAction(private val flag: Boolean) : () -> Unit {
    private var tracked = false

    override fun invoke() {
        if (flag || tracked) return
        tracked = true
        AnalyticsTracker.trackEvent("pp_lessons_header_shown")
    }
}
