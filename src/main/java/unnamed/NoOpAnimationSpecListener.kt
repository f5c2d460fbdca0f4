package unnamed

/** The start interaction that a [StateHolderWrapper] ends (the collectors drop it from their ongoing list). */
interface NoOpAnimationSpecListener<T> : InteractionListener
