package unnamed

import kotlin.jvm.JvmName
import okhttp3.Call

object ObjectFactory {
    @JvmStatic
    @JvmName("factory")
    operator fun invoke(createFactory: () -> Call.Factory): NetworkLoader.Builder {
        // createFactory is handed on uninvoked, so no Call.Factory is built here.
        return NetworkLoader.Builder(CallFactoryProvider(createFactory, 1))
    }
}
