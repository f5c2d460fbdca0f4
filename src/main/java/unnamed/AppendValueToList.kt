/*
 * Appends the source's layout result to the list and returns true, or returns false and adds
 * nothing when it is null.
 */
package unnamed

private class AppendValueToList(private val source: TextFieldController) : Function1<MutableList<Any>, Boolean> {
    override fun invoke(anyList: MutableList<Any>): Boolean =
        if (source.getLayoutResult() != null) {
            anyList.add(source.getLayoutResult()!!.layoutResult)
            true
        } else false
}
