/*
 * Switch callback that copies each checked value into flagHolder. While flagHolder is null, the
 * value is dropped.
 */
package unnamed

class SwitchStateListener : (Boolean) -> Unit {
    var flagHolder: CheckedStateHolder? = null

    override fun invoke(isChecked: Boolean) {
        flagHolder?.checked = isChecked
    }
}
