/*
 * Binds coil's Uri type, aliased SearchEntry, to type id 2 with a factory whose callback does
 * nothing.
 */
package unnamed

import coil3.Uri as SearchEntry
import kotlin.reflect.KClass

class SearchEntryTypeBinding : TypeBinding<SearchEntry> {
    override fun getKClass(): KClass<SearchEntry> = SearchEntry::class

    override fun getTypeId() = 2

    override fun getFactory() = AppointmentRepository.Factory { _, _, _ -> }
}
