package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.CorePluginMessages
import unnamed.QuoteTemplateEditStateHolder
import unnamed.SaveChangesLambda
import unnamed.TemplateEvent

/**
 * The quote template editor (QuoteTemplateEditFragment): a new template, or the one [submitQuery]
 * names, edited in [uiState] and saved through [repository] ([SaveChangesLambda], SubmitFormLambda).
 */
class ProfileSearchViewModel internal constructor(
    internal val repository: QuoteTemplateEditRepository,
) : ViewModel() {

    val uiState = QuoteTemplateEditStateHolder()

    /** [uiState]'s fields under the names the save step reads them by. */
    val formState = FormState(uiState)

    /** [uiState]'s message field under the name the example sheet's callback writes it by. */
    val inputs = Inputs(uiState)

    /** The save's outcome (TemplateEvent.Secondary: saved, Primary: failed) and the example sheet requests. */
    internal val events = Channel<Any>(Channel.BUFFERED)

    /** The screen that acts on [events] while [observeEvents] runs. */
    internal var screen: Screen? = null

    private var loadedTemplateId: String? = null

    /** Edits the template [templateId] (its title and message are loaded once), or a new one when null. */
    fun submitQuery(templateId: String?) {
        uiState.templateId.value = templateId
        uiState.isInEditMode.value = templateId != null
        if (templateId == null || templateId == loadedTemplateId) return
        viewModelScope.launch {
            uiState.loadingState.value = true
            val template = try {
                repository.findTemplate(templateId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            if (template != null) {
                loadedTemplateId = templateId
                uiState.titleState.value = template.title
                uiState.messageState.value = template.message
            } else {
                events.send(TemplateEvent.Primary)
            }
            uiState.loadingState.value = false
        }
    }

    fun onSaveClicked() {
        viewModelScope.launch { SaveChangesLambda(this@ProfileSearchViewModel).invoke() }
    }

    fun onShowExampleClicked() {
        viewModelScope.launch { events.send(ShowExample(uiState.spName.value)) }
    }

    /** Hands [events] to the screen while [owner] is started; ends with the caller's scope. */
    suspend fun observeEvents(owner: LifecycleOwner) {
        try {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in events) {
                    when (event) {
                        is ShowExample -> screen?.showExample(event.spName)
                        TemplateEvent.Secondary -> screen?.close()
                        TemplateEvent.Primary -> CorePluginMessages.showText(screen?.genericError().orEmpty())
                    }
                }
            }
        } finally {
            screen = null
        }
    }

    /** What the screen does for the editor. */
    interface Screen {
        fun close()
        fun showExample(spName: String)
        fun genericError(): String
    }

    private class ShowExample(val spName: String)

    class FormState internal constructor(state: QuoteTemplateEditStateHolder) {
        val isEditing: MutableState<Boolean> = state.isInEditMode
        val templateId: MutableState<String?> = state.templateId
        val templateName: MutableState<String> = state.titleState
        val message: MutableState<String> = state.messageState
        val templateNameError: MutableState<Boolean> = state.showTitleError
        val messageFieldError: MutableState<Boolean> = state.showMessageError
    }

    class Inputs internal constructor(state: QuoteTemplateEditStateHolder) {
        val templateText: MutableState<String> = state.messageState
    }
}
