@file:Suppress("ClassName")

package unnamed

import retrofit2.Invocation
import java.lang.reflect.Method

/** Retrofit's Invocation (a call's request tag) under its lost name. */
typealias iC1 = Invocation

/** The service interface of the invocation (Invocation.service under its lost name). */
val Invocation.a: Class<*> get() = service()

/** The invoked method (Invocation.method under its lost name). */
val Invocation.c: Method get() = method()
