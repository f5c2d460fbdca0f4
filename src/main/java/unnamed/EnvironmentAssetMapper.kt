package unnamed

import kotlin.jvm.internal.Lambda

/** Decodes the bundled environment asset (env.production.json) with the app's shared Json. */
class EnvironmentAssetMapper(arity: Int) : Lambda<EnvironmentJson>(arity), (String) -> EnvironmentJson {
    override fun invoke(json: String): EnvironmentJson =
        defaultJson().decodeFromString(EnvironmentJson.serializer(), json)
}
