package unnamed

/**
 * A jobs tab's state as the empty-tab info box reads it: the tab's kind. The jobs screen's tabs
 * ([JobStateHolder]) carry a [JobStatus]; the info box has a title and description for the
 * [JobTabType] kinds only, and shows none for any other status.
 */
interface JobTabState {
    val status: Enum<*>
}
