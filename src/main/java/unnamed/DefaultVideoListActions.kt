package unnamed

/** VideoListState's default callbacks: a callback the caller does not pass does nothing. */
class DefaultRefreshAction : () -> Unit {
    override fun invoke() {}
}

class DefaultAddVideoAction : () -> Unit {
    override fun invoke() {}
}

class DefaultDeleteVideoAction : (VideoItem) -> Unit {
    override fun invoke(video: VideoItem) {}
}

class DefaultAddLimitReachedAction : () -> Unit {
    override fun invoke() {}
}
