/*
 * Three lazily built extension lists, each computed once on first access. defaultItems and
 * allItems read through the same Lazy instances.
 */
package unnamed

internal object ItemLists {
  val defaultItemsLazy: Lazy<List<FileExtension>> = lazy(DefaultItemsInitializer(0))

  val secondaryItemsLazy: Lazy<List<FileExtension>> = lazy(SecondaryItemsInitializer(0))

  val allItemsLazy: Lazy<List<FileExtension>> = lazy(AllItemsInitializer())

  val defaultItems by defaultItemsLazy
  val allItems by allItemsLazy
}
