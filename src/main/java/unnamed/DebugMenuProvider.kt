package unnamed

/** What a plugin adds to the debug menu (LessonsPlugin.debugMenuProvider hands it out). */
interface DebugMenuProvider
