/*
 * Supplies Gson adapters for enums whose serialized names all parse as a Long. Each constant is
 * written as that number and read back from a number or a string. A name comes from
 * @SerializedName, or from the constant's own name when the annotation is absent. The names are
 * collected on each create call into two maps, one for each direction.
 */
package com.teldalio.common.utils.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Enums whose @SerializedName values are numbers ("0", "1", ...) are read from a JSON number or
 * string and written as a JSON number. Other enums keep Gson's own handling.
 */
class EnumIntTypeAdapterFactory private constructor() : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (!Enum::class.java.isAssignableFrom(raw) || raw == Enum::class.java) return null
        // A constant with its own body has an anonymous subclass as its raw type, so that type's
        // superclass is the enum that declares the constants.
        val enumClass = if (raw.isEnum) raw else raw.superclass
        val byName = LinkedHashMap<String, Any>()
        val nameOf = HashMap<Any, String>()
        for (constant in enumClass.enumConstants) {
            val name = (constant as Enum<*>).name
            // getField finds the public static field backing the constant, which is where
            // @SerializedName sits.
            val serialized = enumClass.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name
            byName[serialized] = constant
            nameOf[constant] = serialized
        }
        // One non-numeric name, such as "ACTIVE", makes the factory return null, so Gson falls
        // back to its default enum adapter.
        if (nameOf.values.any { it.toLongOrNull() == null }) return null
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value(nameOf[value as Any]!!.toLong())
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // nextString also accepts a number token and returns its text, so 1 and "1" find
                // the same constant. A value with no match, such as "9", reads as null.
                return byName[reader.nextString()] as T?
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): TypeAdapterFactory = EnumIntTypeAdapterFactory()
    }
}
