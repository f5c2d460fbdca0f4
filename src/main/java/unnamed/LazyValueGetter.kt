/*
 * Kind 0 returns the fragment's viewModelFactory. Any other kind returns true when the chat list
 * model has an active filter or search.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment

class LazyValueGetter(
  val receiver: Any,
  val kind: Int,
) : Function0<Any> {

  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        val fragment = receiver as FAQFragment
        fragment.viewModelFactory
      }
      else -> {
        val model = receiver as ChatListViewModel
        model.filterState.isAnyFilterActive() || model.searchState.isSearchActive()
      }
    }
  }
}
