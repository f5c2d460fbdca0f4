package unnamed

/** The loader of a plugin's bundled remote config files (assets/<plugin>/<file>). */
typealias AssetFileLoader<T> = AssetLoader<T>
