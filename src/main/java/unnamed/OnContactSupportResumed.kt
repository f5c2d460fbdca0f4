package unnamed

/**
 * ContactSupportCard's resume step (`onResumeEffect { onContactSupportResumed(resumeFlag) }`), the twin of
 * RecommendedSteps' ResumeHandler(flag) (its `singlePayTrackingContext`) and of the lessons header's FlagAction:
 * run each time the card's screen resumes ([flag] is LocalResumeFlag = LocalInspectionMode). Nothing in the tree
 * names what that step records, so it records nothing.
 */
fun onContactSupportResumed(flag: Boolean) = Unit
