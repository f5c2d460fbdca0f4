package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Reads a call typed [Response2] (the portal account check, AccountNativeApi): the body of a
 * successful call is read as the inner type (a String as the body's text, any other type by the
 * next converter) and handed back as a successful [Response2]. Types other than Response2 are left
 * to the next converter. A failed call never reaches a converter: Retrofit throws its HttpException.
 */
class ResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != Response2::class.java || type !is ParameterizedType) return null
        val innerType = getParameterUpperBound(0, type)
        val inner: Converter<ResponseBody, out Any?> =
            if (innerType == String::class.java) Converter { body -> body.string() }
            else retrofit.nextResponseBodyConverter<Any?>(this, innerType, annotations)
        return Converter<ResponseBody, Response2<Any?>> { body -> Response2(Response.success(inner.convert(body))) }
    }
}
