/*
 * Stand-in for GsonFactory (com.github.getActivity:GsonFactory, JitPack only, not served by Maven
 * Central). newGsonBuilder hands on to real Gson with its defaults; the library's lenient type
 * adapters are not reproduced, so the stored JsonCallback is never called.
 */
package com.hjq.gson.factory;

import com.google.gson.GsonBuilder;

public final class GsonFactory {

    private static volatile JsonCallback jsonCallback;

    private GsonFactory() {
    }

    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder();
    }

    public static void setJsonCallback(JsonCallback callback) {
        jsonCallback = callback;
    }
}
