package unnamed

/** A view model's callback that IdleHandlerPoster runs each time the queue goes idle. */
fun interface ViewModelCallback {
    operator fun invoke()
}
