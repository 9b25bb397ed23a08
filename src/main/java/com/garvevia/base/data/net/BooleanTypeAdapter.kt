/*
 * A Gson adapter turning loosely typed backend flags into Booleans; the kind it is built with is
 * stored but not read.
 */
package com.garvevia.base.data.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a backend boolean sent as true/false, 0/1 or "true"/"1"; null reads as false.
 */
class BooleanTypeAdapter(val kind: Int) : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        // Null is written as false, so output never holds JSON null.
        out.value(value ?: false)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Any nonzero integer, such as 2 or -1, reads as true; a fraction such as 0.5 makes
        // nextInt throw.
        JsonToken.NUMBER -> reader.nextInt() != 0
        // Any other string, such as "yes" or "0", reads as false.
        JsonToken.STRING -> reader.nextString().let { it == "1" || it.equals("true", ignoreCase = true) }
        else -> {
            // skipValue consumes the whole token, objects and arrays included, so reading
            // continues at the next field.
            reader.skipValue()
            false
        }
    }
}
