package unnamed

internal object CoroutineStackTraces {

    // Builds an artificial frame that marks a coroutine boundary in stack traces.
    @JvmStatic
    fun callerStackTraceElement(): StackTraceElement {
        val exception = Exception()
        val name = ArtificialFrameMarker::class.java.simpleName
        // Frame 0 is this method itself, so the marker frame takes its file name and line number.
        val element = exception.stackTrace[0]
        val className = "_COROUTINE.$name"
        return StackTraceElement(className, "_", element.fileName, element.lineNumber)
    }
}
