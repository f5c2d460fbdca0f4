/*
 * Holds one app-data response decoded with kotlinx.serialization. Each section is a nullable var
 * that defaults to null, so a payload that omits any key still decodes, and callers must
 * null-check every section.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.AppDataResponse")
public data class AppDataResponse(
  public var appdata: Appdata? = null,
  public var applink: AppLinkPayload? = null,
  public var component: Component? = null,
  public var data: Data? = null,
  public var dataFeed: DataFeed? = null,
  public var menu: Menu2? = null,
  public var plugin: Plugin2? = null,
  public var product: Product2? = null,
  public var quickLinks: List<QuickLink>? = null,
  public var ret: Ret? = null,
  public var settings: Settings4? = null,
  public var updateNotice: UpdateNotice2? = null,
  public var viewConfiguration: ViewConfiguration2? = null,
  public var widget: Widget? = null,
)
