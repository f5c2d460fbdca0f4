/*
 * Combines two inherited interfaces, redeclares a keyed get and adds a menuItems property.
 */
package unnamed

public interface MenuItemSource : ModifierLocalReader, DrawNodeProvider {
  override fun get(key: LookupKey): Any?

  val menuItems: AppLinkHandler4
}
