package unnamed

/** Serializable: the mover's cached remote settings (Settings3.menuItems) hold a list of them. */
@kotlinx.serialization.Serializable
data class MenuItem2(val itemId: Int, val title: String, val url: String) {
    /** The settings entry's icon key; empty for a messenger menu entry. */
    var iconKey: String = ""
        private set

    /** Whether the settings entry is highlighted. */
    var highlighted: Boolean = false
        private set

    /**
     * A settings entry; all four fields are required and non-null.
     */
    constructor(
        title: String,
        navigationUrl: String,
        iconKey: String,
        highlighted: Boolean
    ) : this(0, title, navigationUrl) {
        this.iconKey = iconKey
        this.highlighted = highlighted
    }

    /** A remote settings menu entry (RemoteSettingsMapper): its text is the title, its icon URL the icon key. */
    constructor(text: String, iconUrl: String, url: String) : this(0, text, url) {
        this.iconKey = iconUrl
    }

    /** The settings entry's target. */
    val navigationUrl: String get() = url

    /**
     * Prints the name MenuItem, not MenuItem2.
     */
    override fun toString(): String = "MenuItem(id=$itemId, title=$title, url=$url)"
}
