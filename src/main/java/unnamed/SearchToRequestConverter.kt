/*
 * Converts an AppConfig to MessengerApi2 via fileUri on its title's value, ignoring options.
 */
package unnamed

class SearchToRequestConverter : Converter<AppConfig, MessengerApi2> {
    override fun convert(data: AppConfig, options: RequestOptions) : MessengerApi2 {
        return fileUri(data.title.value())
    }
}
