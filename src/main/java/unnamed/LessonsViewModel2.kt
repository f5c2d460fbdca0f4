/*
 * Exposes a single observable text value that starts as "Lessons Example".
 */
package unnamed

class LessonsViewModel2(
    repository: ConfigRepository
) : CloseableHolder() {
    val text: ObservableValue<String> = ObservableValues.create("Lessons Example")
}
