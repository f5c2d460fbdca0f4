package unnamed

/**
 * The action hint of a file row (NamedAction.hint, StatusMessage's ErrorHint): the row's delete
 * click (NamedAction.options), shown when the row has no status chip.
 */
class Hint(val onClick: () -> Unit)
