/*
 * Gson adapter for Int that writes null as JSON null and reads null, or any value nextInt rejects,
 * as 0.
 */
package com.teldalio.common.utils.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntIgnoreNullAdapter : TypeAdapter<Int>() {
    override fun write(writer: JsonWriter?, v: Int?) {
        if (v == null) {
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
            // Skipping the rejected token keeps the reader aligned, so 3.5 or "abc" yield 0 and
            // the next field still parses.
            reader?.skipValue()
            0
        }
    }
}
