// Stands in for a JSON data encoder's configuration and context, handing on to Gson.
package encoding

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonWriter
import java.io.Writer

class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val fallbackEncoder: TypeAdapterFactory?,
    val ignoreNullValues: Boolean
)

class JsonEncoderContext(
    writer: Writer, objectEncoders: Map<Class<*>, Any>, valueEncoders: Map<Class<*>, Any>,
    fallbackEncoder: TypeAdapterFactory?, ignoreNullValues: Boolean
) {
    val jsonWriter = JsonWriter(writer)
    private val gson = GsonBuilder().apply {
        fallbackEncoder?.let { registerTypeAdapterFactory(it) }
        (objectEncoders + valueEncoders).forEach { (type, encoder) -> registerTypeAdapter(type, encoder) }
        if (!ignoreNullValues) serializeNulls()
    }.create()

    fun add(obj: Any?) {
        gson.toJson(obj, obj?.javaClass ?: Any::class.java, jsonWriter)
    }

    /** Gson writes each value whole, so no nested value is left open. */
    fun unnest() = Unit
}
