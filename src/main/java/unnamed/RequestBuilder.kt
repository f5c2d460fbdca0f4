/*
 * Converts local account settings into the request model: it keeps the add-service link only when
 * both its label and url are non-empty, and it drops null items and orders the rest by their order
 * field.
 */
package unnamed

fun AccountSettingsLocal.buildRequest(): AccountSettings {
    val addServiceButtonRequest = addServiceButton?.takeIf {
        ColorAndTextUtils.isNotEmpty(
            it.label
        ) && ColorAndTextUtils.isNotEmpty(
            addServiceButton?.url
        )
    }?.let {

        SettingsAddServicesLink(
            it.label!!,
            addServiceButton!!.url!!,
        )
    }


    // sortedBy is stable, so items with equal order keep their list order.
    val items = items.filterNotNull().sortedBy {
        it.order
    }.map {
        AccountSetting(
            it.title,
            it.description,
            it.iconUrl,
            it.showNotificationBadge != null && it.showNotificationBadge == true,
            it.notificationAmount,
            it.url
        )
    }

    return AccountSettings(
        addServiceButton = addServiceButtonRequest,
        title = title,
        ArrayList<Any?>(items)
    )
}
