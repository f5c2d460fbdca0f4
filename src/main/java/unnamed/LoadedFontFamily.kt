package unnamed

class LoadedFontFamily : FontFamily() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances compare equal; no state is compared.
        if (other !is LoadedFontFamily) return false
        return true
    }

    // The typeface is always null, so all instances share one hash
    override fun hashCode(): Int {
        return LoadedFontFamily::class.hashCode()
    }

    override fun toString(): String = "LoadedFontFamily(typeface=null)"
}
