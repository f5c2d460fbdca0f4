package unnamed

/** The quote template save's outcome (SubmitFormLambda): Secondary when saved, Primary when it failed. */
internal sealed class TemplateEvent {
    object Primary : TemplateEvent()
    object Secondary : TemplateEvent()
}
