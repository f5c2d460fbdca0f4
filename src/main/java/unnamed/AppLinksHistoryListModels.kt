package unnamed

/*
 * The rows of the debug menu's app links history (SettingsViewModel.refresh builds them, AppLinksHistoryScreen
 * shows them): a title, the two switches, the stored app links and session events, the reset button. A row's
 * model is its type (or the event); clicking it runs the row's action.
 */

/** The history's title row. */
object TitleModel {
    const val TYPE = "title"

    operator fun invoke(type: String): ListModel<String> = ListModel(type, type) {}
}

/** A switch row: [TYPE_FIRST] shows the screen events, [TYPE_SECOND] the app links; [content] toggles it. */
object SwitchModel {
    const val TYPE_FIRST = "show_screen_events"
    const val TYPE_SECOND = "show_app_links"

    operator fun invoke(type: String, content: () -> Unit): ListModel<String> = ListModel(type, type) { content() }
}

/** The reset row: [onClick] clears the stored events. */
object ResetModel {
    const val TYPE = "reset"

    operator fun invoke(type: String, onClick: () -> Unit): ListModel<String> = ListModel(type, type) { onClick() }
}

/** A stored app link as a history row ([DispatchedEvent], as EventItem shows it); keys come from hashCode. */
fun DispatchedAppLinkInfo.toListModel(): ListModel<DispatchedEvent> {
    val event = DispatchedEvent(
        source = source,
        description = description,
        timestamp = timestamp,
        pluginId = plugin,
        url = url,
        environment = null,
        tag = key,
        exception = stack,
    )
    return ListModel(event, event.hashCode().toString()) {}
}

/** A stored session event as a history row (EventLabel shows it). */
fun SessionEvent.toListModel(): ListModel<SessionEvent> = ListModel(this, hashCode().toString()) {}

/** Runs the row's action with its model. */
@Suppress("UNCHECKED_CAST")
internal fun ListModel<*>.click() = (this as ListModel<Any?>).onClick(model)
