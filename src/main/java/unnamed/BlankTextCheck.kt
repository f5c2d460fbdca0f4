package unnamed

class BlankTextCheck(
    private val textState: xy2<String>,
    private val animator: bD,
    private val offset: Float,
) {
    suspend fun check() {
        if (textState.value.isNotBlank()) {
            // Runs only for non-blank text; empty or whitespace-only text leaves the animator
            // untouched.
            animator.a(ph3(0.0f, 0.0f, 0.0f, offset))
        }
    }
}
