package unnamed

/** The view model InvokeAction shows an action through: the action, its badge options and its direction. */
internal interface ActionViewModel {
    fun show(actionType: () -> Unit, batchRepository: BadgeOptions, actionIndex: ActionDirection)
}

/** The direction of an action InvokeAction passes on; nothing reads its members. */
internal class ActionDirection
