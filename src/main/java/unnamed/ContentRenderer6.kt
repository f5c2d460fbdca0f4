package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Restart lambda: renders the content again with the captured arguments.
class ContentRenderer6(
    val state: MutablePropertyReference0Impl,
    val content: () -> Unit,
    val changed: Int
) : (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, num: Int) {
        // The lowest bit of changed is always set before ChangedFlags.update; the incoming num is
        // ignored.
        StatefulContent.render(state, content, composer, ChangedFlags.update(changed or 1))
    }
}
