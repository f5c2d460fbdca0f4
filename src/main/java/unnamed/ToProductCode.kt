package unnamed

/** The area's product code as the stored product entries give it: its lower-case name. */
fun FeatureArea.toProductCode(): String = toLowerCaseName()
