/*
 * Gson adapter for String that writes null and "" alike as JSON null and reads JSON null back as
 * "", so empty text survives a round trip.
 */
package com.teldalio.common.utils.gson

import android.text.TextUtils
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringIgnoreEmptyAdapter : TypeAdapter<String>() {
    override fun write(writer: JsonWriter?, v: String?) {
        if (TextUtils.isEmpty(v)) {
            writer?.nullValue()
        } else {
            writer?.value(v)
        }
    }

    override fun read(reader: JsonReader?): String {
        return when {
            reader?.peek() == JsonToken.NULL -> {
                reader.nextNull()
                //遇到null返回""
                ""
            }

            else -> {
                // nextString also returns a number as its text, while a boolean or object here
                // throws.
                reader?.nextString() ?: ""
            }
        }
    }
}
