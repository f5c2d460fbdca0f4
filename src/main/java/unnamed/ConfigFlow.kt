package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An event flow made by ChannelFactory.createFlow (a MutableSharedFlow): the filter header's
 * filtersUpdated signal that InboxState emits and LabelRefreshJob collects, the rating animation's
 * trigger and the label provider of ClickableLabelComposable.
 */
typealias ConfigFlow<T> = MutableSharedFlow<T>
