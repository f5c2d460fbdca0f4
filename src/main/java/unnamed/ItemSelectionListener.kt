package unnamed

/**
 * What a quick action chip's click hands its item to ([ItemClickHandler] calls `callback.invoke(item)`;
 * QuickActionLoader passes the binder's `onQuickActionClick` function reference).
 */
typealias ItemSelectionListener = (QuoteListItem) -> Unit
