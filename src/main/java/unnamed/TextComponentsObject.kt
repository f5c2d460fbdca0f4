package unnamed

/**
 * The text composables object that Kotlin callers name `TextComponents.LabelText(modifier, text)` /
 * `TextComponents.CaptionText(modifier, text)` (HireHintComposables2): [TextComponents2] holds
 * exactly these members (TextComponents.kt itself only declares top-level functions).
 */
typealias TextComponents = TextComponents2
