package unnamed

/** Крапки */
@Serializable2
data class Points(
    var enabled: Boolean? = null,
    /** Стиль крапок */
    var style: String? = null,
    /** Місце знаходження крапок */
    var url: String? = null
)
