/* Stand-in for the Pangle/GroMore SDK's bridge value set (com.bykv.vk.openvk.api.proto, not served by Maven Central); used as a type only. */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
