package unnamed

data class MenuItem2(val itemId: Int, val title: String, val url: String) {
    /**
     * Prints the name MenuItem, not MenuItem2.
     */
    override fun toString(): String = "MenuItem(id=$itemId, title=$title, url=$url)"
}
