package unnamed

/** Disposes the view's composition when its pooling container releases it (Compose's pool release listener). */
class DisposeListener(private val view: d0) : PoolReleaseListener {
    override fun onRelease() = view.disposeComposition()
}
