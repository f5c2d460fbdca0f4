/*
 * State for one editable row; the secondary constructor starts content and error as blank strings.
 */
package unnamed

data class RowState(
    val content: MutableValue<String>,
    val visible: MutableValue<Boolean>,
    val inputError: MutableValue<String>,
    val bringIntoViewRequester: SelectionQueue
) {
    constructor(
        visible: MutableValueImpl<Boolean>,
        bringIntoViewRequester: SelectionQueue
    ) : this(
        content = mutableValueOf(""),
        visible = visible,
        inputError = mutableValueOf(""),
        bringIntoViewRequester = bringIntoViewRequester
    )

    /**
     * A row is valid only when visible and its text has a non-whitespace character.
     */
    fun isValid(): Boolean = content.value.isNotBlank() && visible.value
}
