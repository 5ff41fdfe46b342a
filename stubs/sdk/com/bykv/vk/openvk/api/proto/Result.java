/* Stand-in for the Pangle/GroMore SDK's bridge result type (com.bykv.vk.openvk.api.proto, not served by Maven Central). */
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
