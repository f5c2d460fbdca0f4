package unnamed

/**
 * One page of the payment tutorial: its media (a video when the URL ends in ".mp4", else an
 * image), title, description and the labels of its back and next buttons.
 */
data class TutorialPaymentPage(
    val contentUrl: String?,
    val title: String,
    val description: String,
    val backButton: String,
    val nextButton: String,
)

/** The payment tutorial's pages in display order, built anew on each read by [PaymentCenterTutorialSteps]. */
@Suppress("UNCHECKED_CAST")
val tutorialPaymentPages: List<TutorialPaymentPage>
    get() = PaymentCenterTutorialSteps().invoke() as List<TutorialPaymentPage>
