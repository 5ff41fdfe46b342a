/* Stand-in for GsonFactory's type-mismatch callback (JitPack library, not served by Maven Central); see GsonFactory. */
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public interface JsonCallback {
    void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);
}
