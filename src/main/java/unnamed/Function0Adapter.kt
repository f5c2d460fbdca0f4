/*
 * Lets a no-argument action run where a Subject callback is expected, ignoring the subject.
 */
package unnamed

class Function0Adapter(private val function: () -> Unit) : (Subject) -> Unit {
    override fun invoke(subject: Subject) {
        function.invoke()
    }
}
