/*
 * Retrofit converter that turns a response body into a Boolean: Boolean.valueOf gives true only
 * for the text "true" in any letter case and false otherwise, and IOExceptions from reading the
 * body propagate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ResponseBodyBooleanConverter implements Converter {
   public static final ResponseBodyBooleanConverter INSTANCE = new ResponseBodyBooleanConverter();

    @Override
    public final Object convert(final Object obj) throws IOException {
        return Boolean.valueOf(((ResponseBody)obj).string());
    }
}
