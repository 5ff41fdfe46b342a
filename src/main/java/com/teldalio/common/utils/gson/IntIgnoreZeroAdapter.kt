/*
 * Gson adapter for Int that writes both 0 and null as JSON null and reads JSON null back as 0, so
 * a 0 survives a round trip.
 */
package com.teldalio.common.utils.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntIgnoreZeroAdapter : TypeAdapter<Int>() {
    override fun write(writer: JsonWriter?, v: Int?) {
        if (v == null || v == 0) {
            writer?.nullValue()
        } else {
            writer?.value(v)
        }
    }

    override fun read(reader: JsonReader?): Int {
        if (reader?.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        return try {
            reader?.nextInt() ?: 0
        } catch (e: Throwable) {
            // A token that nextInt rejects, such as 3.5, is skipped and read as 0.
            reader?.skipValue()
            0
        }
    }
}
