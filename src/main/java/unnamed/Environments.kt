package unnamed

/** Checks on the core's environments. */
object Environments {
    /** The key of the production environment, the key the plugins' remote config keys follow. */
    const val PRODUCTION_KEY: String = "production"

    /** Whether [environment] is the production environment (its key is "production"). */
    @JvmStatic
    fun isProduction(environment: Environment): Boolean = environment.key == PRODUCTION_KEY
}

/** [Environments] under the name the lessons plugin and the environment switch listener use. */
typealias EnvironmentChecks = Environments
