/*
 * Writes a network response in a line-based text form and parses it back. The form is the status
 * code, the request time and the response time, then a header count, then one "name:value" line
 * for each header value. The reader depends on this exact line order and uses the count to know
 * how many header lines follow, so the two methods must change together.
 */
package unnamed

internal object HttpResponseCodec {
    fun readHttpResponse(source: ZipInput): NetworkResponse {
        // Read response code and timestamps.
        val statusLineCode = source.readUtf8Line(Long.MAX_VALUE).toInt().toLong()
        val statusLineRequestTimestampMillis = source.readUtf8Line(Long.MAX_VALUE).toLong()
        val statusLineResponseTimestampMillis = source.readUtf8Line(Long.MAX_VALUE).toLong()
        val headersBuilder = NetworkHeaders.NetworkHeadersBuilder()

        val headerCount = source.readUtf8Line(Long.MAX_VALUE).toInt()
        for (index in 0 until headerCount) {
            val headerLine = source.readUtf8Line(Long.MAX_VALUE)
            val indexOfColon = headerLine.indexOf(':')
            // A line without a colon fails with IllegalArgumentException.
            require(indexOfColon != -1) { "Unexpected header: $headerLine" }
            // Only the first colon splits the line, and only the name is trimmed. The value is
            // kept as it was written, including any colons inside it.
            headersBuilder.addHeader(
                headerLine.substring(0, indexOfColon).trim(),
                headerLine.substring(indexOfColon + 1)
            )
        }

        return NetworkResponse(
            code = statusLineCode.toInt(),
            requestMillis = statusLineRequestTimestampMillis,
            responseMillis = statusLineResponseTimestampMillis,
            headers = headersBuilder.build()
        )
    }


    fun writeHttpResponse(response: NetworkResponse, sink: TextSink) {
        // Write code and timestamps.
        sink.writeDecimalLong(response.code.toLong())
        sink.writeInt('\n'.code)
        sink.writeDecimalLong(response.requestMillis)
        sink.writeInt('\n'.code)
        sink.writeDecimalLong(response.responseMillis)
        sink.writeInt('\n'.code)

        // Write headers
        val varyHeaders = response.headers
        // This counts values rather than names. A name with the two values [a, b] adds 2 and is
        // written as two lines.
        val length = varyHeaders.headers.entries.sumOf { it.value.size }
        sink.writeDecimalLong(length.toLong())
        sink.writeInt('\n'.code)
        for (entry in varyHeaders.headers) {
            for (value in entry.value) {
                sink.writeUtf8(entry.key)
                sink.writeUtf8(":")
                sink.writeUtf8(value)
                sink.writeInt('\n'.code)
            }
        }
    }


}
