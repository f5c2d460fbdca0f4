package unnamed

data class DebugMenuEntry(
  val title: String,
  val children: List<RandomIdBase>,
  val description: String? = null
) : RandomIdBase() {

  /**
   * A group is labelled by its title alone; children and description are not used.
   */
  override fun label(): String {
    return title
  }

  /** The entries this group lists, under the name the debug menu's list reads. */
  val entries: List<RandomIdBase> get() = children

  /**
   * Every entry below this group for the debug menu's search, each titled with its path of group
   * titles after [prefix] (joined by " > "); groups are descended into, not listed themselves.
   */
  internal fun flattenEntries(prefix: String?): List<SearchResultDebugMenuItem> = children.flatMap { child ->
    val path = if (prefix == null) child.label() else "$prefix > ${child.label()}"
    if (child is DebugMenuEntry) child.flattenEntries(path) else listOf(SearchResultDebugMenuItem(path, child))
  }
}

/** The debug menu group under the name the plugins use. */
typealias DebugItemGroup = DebugMenuEntry
