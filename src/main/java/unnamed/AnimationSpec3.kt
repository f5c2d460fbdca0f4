package unnamed

/**
 * An end interaction that refers to the start it ends by `delegate` (StateDelegate, StateHolderWrapper): the
 * interaction collectors remove that start from their ongoing list.
 */
interface AnimationSpec3 : InteractionListener
