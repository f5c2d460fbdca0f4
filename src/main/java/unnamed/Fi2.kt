package unnamed

import androidx.collection.MutableScatterSet

/** Lost name of androidx.collection's MutableScatterSet (ScopeMap keeps a key's scopes in one). */
typealias Fi2<E> = MutableScatterSet<E>

/** Lost name of add. */
fun <E> MutableScatterSet<E>.d(element: E): Boolean = add(element)

/** Lost name of remove. */
fun <E> MutableScatterSet<E>.j(element: E): Boolean = remove(element)

/** Lost name of isEmpty. */
fun <E> MutableScatterSet<E>.b(): Boolean = isEmpty()
