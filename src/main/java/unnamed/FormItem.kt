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

    /** [ctaLabel] as the proposal form's button reads it. */
    val ctaText: MutableState<String> get() = ctaLabel

    /**
     * Each item wraps its CTA text in its own MutableState, so instances never share label state.
     * TimeItem uses one default string for both headline and CTA.
     */
    class TimeItem(
        val error: MutableState<String> = mutableStateOf(""),
        val step: Int,
        headline: String = "Uhrzeit auswählen",
        ctaText: String = "Uhrzeit auswählen"
    ) : FormItem(headline, mutableStateOf(ctaText)) {
        /** The picked day (epoch millis) the times are set for. */
        var selectedDate: Long? = null

        /** The hours the start and end times can take. */
        var timeRange: IntRange = 0..23

        /** The proposal form's form: [error] null for a fresh one, [headline] null for the default. */
        constructor(error: MutableState<String>?, selectedDate: Long?, step: Int, headline: String?) : this(
            error ?: mutableStateOf(""),
            step,
            headline ?: "Uhrzeit auswählen",
        ) {
            this.selectedDate = selectedDate
        }
    }

    class TextItem(
        val length: Int,
        headline: String,
        ctaText: String
    ) : FormItem(headline, mutableStateOf(ctaText)) {
        /** The picked day (epoch millis), null while none is picked. */
        var selectedDate: Long? = null
    }

    class AppointmentItem(
        val error: MutableState<String> = mutableStateOf(""),
        headline: String = "Terminvorschlag für Besichtigung",
        ctaText: String = "Terminvorschlag senden",
    ) : FormItem(headline, mutableStateOf(ctaText)), unnamed.AppointmentItem {
        /** The proposal form's form: [count] the most proposals, [error] null for a fresh one. */
        constructor(@Suppress("UNUSED_PARAMETER") count: Int, error: MutableState<String>?, ctaText: String) : this(
            error ?: mutableStateOf(""),
            ctaText = ctaText,
        )
    }
}

/**
 * What the appointment proposal form's composables read as an appointment item: the proposal list step
 * ([FormItem.AppointmentItem], whose send button label is [ctaLabel]) or the error [Note] under the list.
 */
interface AppointmentItem {
    val ctaLabel: MutableState<String>?

    /** The error note under the proposals ([errorMessage] null or blank: none); it has no button label. */
    class Note(val errorMessage: MutableState<String?> = mutableStateOf(null)) : AppointmentItem {
        override val ctaLabel: MutableState<String>? get() = null
    }
}
