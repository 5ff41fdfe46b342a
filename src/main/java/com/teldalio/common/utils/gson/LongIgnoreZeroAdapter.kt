/*
 * Gson adapter for Long that writes 0 and null as JSON null and reads JSON null as 0.
 */
package com.teldalio.common.utils.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LongIgnoreZeroAdapter : TypeAdapter<Long>() {
    override fun write(writer: JsonWriter?, v: Long?) {
        if (v == null || v == 0.toLong()) {
            //遇到null导出null
            writer?.nullValue()
        } else {
            writer?.value(v)
        }
    }

    override fun read(reader: JsonReader?): Long {
        return when {
            reader?.peek() == JsonToken.NULL -> {
                //遇到null返回0
                reader.nextNull()
                0L
            }

            else -> {
                // Unlike the Int adapters, nothing is caught here, so a token that nextLong
                // rejects, such as "abc" or 1.5, throws out of read.
                reader?.nextLong() ?: 0L
            }
        }
    }
}
