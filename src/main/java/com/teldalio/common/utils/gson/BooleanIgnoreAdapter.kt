/*
 * Gson adapter for Boolean that reads JSON null, or a missing reader, as false and writes a null
 * value as JSON null. Any token other than a boolean or null makes nextBoolean throw.
 */
package com.teldalio.common.utils.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanIgnoreAdapter : TypeAdapter<Boolean?>() {

    override fun read(reader: JsonReader?): Boolean {
        return if (reader?.peek() == JsonToken.NULL) {
            //遇到null返回false
            reader.nextNull()
            false
        } else (reader?.nextBoolean() ?: false)
    }

    override fun write(writer: JsonWriter?, v: Boolean?) {
        if (v == null) {
            //遇到null导出null
            writer?.nullValue()
        } else {
            writer?.value(v)
        }
    }
}
