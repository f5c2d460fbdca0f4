package unnamed

/** [StackType.buildUrl] with the tab as the first argument (the portal's welcome screen). */
fun buildUrl(tab: StackType, s: String?): String? = tab.buildUrl(s)
