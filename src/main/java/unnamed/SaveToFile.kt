package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves [fileContent] as [fileName] in [plugin]'s remote config folder (see [SaveFileLambda2]). */
suspend fun CoroutineScope.saveToFile(plugin: String, fileName: String, fileContent: String) =
    SaveFileLambda2(plugin, fileName, fileContent)(this)
