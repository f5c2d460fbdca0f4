/*
 * Bundles the Compose states of a quote template edit form: loading, template id, edit mode, title
 * and message text with their error flags, submit availability and spName. The no-argument
 * constructor creates fresh states, while the primary constructor lets callers share states they
 * already hold. Equality, hashing and the string form are written by hand over all nine fields.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class QuoteTemplateEditStateHolder(
    @JvmField public val loadingState: MutableState<Boolean>,
    public val templateId: MutableState<String?>,
    public val isInEditMode: MutableState<Boolean>,
    public val titleState: MutableState<String>,
    public val messageState: MutableState<String>,
    public val showTitleError: MutableState<Boolean>,
    public val showMessageError: MutableState<Boolean>,
    @JvmField public val submitEnabled: MutableState<Boolean>,
    public val spName: MutableState<String>
) {
    /**
     * Fresh defaults: not loading, no template id, not in edit mode, empty texts, no errors shown,
     * and submit enabled.
     */
    public constructor() : this(
        loadingState = mutableStateOf(false),
        templateId = mutableStateOf(null),
        isInEditMode = mutableStateOf(false),
        titleState = mutableStateOf(""),
        messageState = mutableStateOf(""),
        showTitleError = mutableStateOf(false),
        showMessageError = mutableStateOf(false),
        submitEnabled = mutableStateOf(true),
        spName = mutableStateOf("")
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuoteTemplateEditStateHolder) return false

        // Compares the nine state fields in declaration order with each one's own equals and stops
        // at the first mismatch.
        if (loadingState != other.loadingState) return false
        if (templateId != other.templateId) return false
        if (isInEditMode != other.isInEditMode) return false
        if (titleState != other.titleState) return false
        if (messageState != other.messageState) return false
        if (showTitleError != other.showTitleError) return false
        if (showMessageError != other.showMessageError) return false
        if (submitEnabled != other.submitEnabled) return false
        if (spName != other.spName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loadingState.hashCode()
        // Folds the same nine fields as equals with the multiplier 31, so equal holders get equal
        // hashes; templateId's holder is never null even when its value is.
        result = 31 * result + templateId.hashCode()
        result = 31 * result + isInEditMode.hashCode()
        result = 31 * result + titleState.hashCode()
        result = 31 * result + messageState.hashCode()
        result = 31 * result + showTitleError.hashCode()
        result = 31 * result + showMessageError.hashCode()
        result = 31 * result + submitEnabled.hashCode()
        result = 31 * result + spName.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is printed through its state object's own toString.
        return "QuoteTemplateEditStateHolder(loadingState=$loadingState, templateId=$templateId, isInEditMode=$isInEditMode, titleState=$titleState, messageState=$messageState, showTitleError=$showTitleError, showMessageError=$showMessageError, submitEnabled=$submitEnabled, spName=$spName)"
    }
}
