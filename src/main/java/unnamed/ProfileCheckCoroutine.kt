/*
 * Raises flag, then maps the stored profile item's first value to the FeatureArea with that
 * lower-case name, or to null. It syncs home services with that area and lowers flag.
 */
package unnamed

import android.app.Application

suspend fun checkProfile(flag: MutableValue<Boolean>) {
    flag.value = true
    val application: Application = requireNotNull(ApplicationHolder.get())
    val item2: Item? = (application as CoreHomeServicesProvider).homeServices().profileStore.loadItem()
    val scope = item2?.values?.firstOrNull()
    val area = FeatureArea.entries.firstOrNull {
        it.toLowerCaseName() == scope
    }
    syncHomeServices(area)
    flag.value = false
}
