package unnamed

/**
 * ContactSupportCard's resume step (`onResumeEffect { onContactSupportResumed(resumeFlag) }`), the twin of
 * RecommendedSteps' ResumeHandler(flag) (its `singlePayTrackingContext`) and of the lessons header's FlagAction:
 * each time the card's screen resumes, outside a preview ([flag] is LocalResumeFlag = LocalInspectionMode), the
 * card's showing is tracked.
 */
fun onContactSupportResumed(flag: Boolean) {
    if (flag) return
    AnalyticsTracker.trackEvent("pp_contact_support_shown")
}
