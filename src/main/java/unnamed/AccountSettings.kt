/*
 * Account settings data: optional add-services link and title, plus untyped items.
 */
package unnamed

public data class AccountSettings(
  public val addServiceButton: SettingsAddServicesLink?,
  public val title: String?,
  public val items: ArrayList<Any?>,
)
