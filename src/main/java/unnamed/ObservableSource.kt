package unnamed

/**
 * The text clipboard the selection code copies to and pastes from (SystemClipboard is the platform one; the
 * selection holder of ServiceSelectorScreens keeps one): [setObserver] puts a text on it, [getObserver] reads the
 * current text (null when there is none), [isActive] tells whether it holds text, [getSnapshot] gives the whole clip.
 */
interface ObservableSource {
    fun setObserver(value: AnnotatedText?)

    fun getObserver(): AnnotatedText?

    fun isActive(): Boolean

    fun getSnapshot(): ClipDataWrapper?
}
