package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

abstract class FormItem(
    val headline: String,
    val ctaLabel: MutableState<String>
) {
    /**
     * Starts false for every item until validation sets it.
     */
    var validity = mutableStateOf(false)

    /**
     * Each item wraps its CTA text in its own MutableState, so instances never share label state.
     * TimeItem uses one default string for both headline and CTA.
     */
    class TimeItem(
        val error: MutableState<String> = mutableStateOf(""),
        val step: Int,
        headline: String = "Uhrzeit auswählen",
        ctaText: String = "Uhrzeit auswählen"
    ) : FormItem(headline, mutableStateOf(ctaText))

    class TextItem(
        val length: Int,
        headline: String,
        ctaText: String
    ) : FormItem(headline, mutableStateOf(ctaText))

    class AppointmentItem(
        val error: MutableState<String> = mutableStateOf(""),
        headline: String = "Terminvorschlag für Besichtigung",
        ctaText: String = "Terminvorschlag senden",
    ) : FormItem(headline, mutableStateOf(ctaText))
}
