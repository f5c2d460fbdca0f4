package unnamed

sealed class LinkAnnotation {
    abstract val style: SlotQuad?

    /**
     * A [LinkAnnotation] identified by a tag.
     *
     * @param tag An identifier for the type of link. Callers might use [tag] to decide which
     * action should happen when this link is interacted with.
     * @param style The style applied to this link.
     */
    class Clickable(
        val tag: String,
        override val style: SlotQuad?
    ) : LinkAnnotation() {
        // Equal only when both tag and style are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Clickable) return false
            if (tag != other.tag) return false
            if (style != other.style) return false
            return true
        }

        // The trailing factor covers a further component that is always null
        override fun hashCode(): Int {
            // With a null style and tag hash h, the result is (h·31+0)·31 = 961·h. Overflow wraps
            // around as in normal Int arithmetic.
            return (tag.hashCode() * 31 + (style?.hashCode() ?: 0)) * 31
        }

        // The style is left out, so two unequal instances can print the same text.
        override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
    }

    /**
     * A [LinkAnnotation] that carries a URL.
     *
     * @param url The URL that this link will act on.
     * @param style The style applied to this link.
     */
    class Url(val url: String, override val style: SlotQuad?) : LinkAnnotation() {
        /**
         * Equal only when both url and style are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Url) return false
            if (url != other.url) return false
            if (style != other.style) return false
            return true
        }

        // The trailing factor covers a further component that is always null
        override fun hashCode(): Int {
            // With a null style and url hash h, the result is 961·h.
            return (url.hashCode() * 31 + (style?.hashCode() ?: 0)) * 31
        }

        /**
         * The style is not printed.
         */
        override fun toString(): String = "LinkAnnotation.Url(url=$url)"
    }
}
