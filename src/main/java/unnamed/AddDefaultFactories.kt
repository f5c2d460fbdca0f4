package unnamed

/** Adds the default converter factories ([elements]) to the list being built, as ConverterFactories.addDefaults does. */
fun <T> MutableList<T>.addDefaultFactories(elements: List<T>): Boolean = ConverterFactories.addDefaults(this, elements)
