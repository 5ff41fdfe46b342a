package unnamed

import com.bykv.vk.openvk.api.proto.ValueSet

/**
 * Builds the ad SDK's value set; ResultBuilder asks it for an empty one.
 */
class ValueSetFactory private constructor() {
    fun build(): ValueSet = object : ValueSet {}

    companion object {
        @JvmStatic
        fun create(): ValueSetFactory = ValueSetFactory()
    }
}
