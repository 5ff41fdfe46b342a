/*
 * Holds Coil interceptors, mappers, fetchers and decoders as read-only lists, with each mapper and
 * fetcher paired with the Class it was registered for. Changes go through a Builder, made empty or
 * from newBuilder. Its add methods append in call order, and build produces a new registry.
 */
package unnamed

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor

class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Transformer<out Any, *>, Class<out Any>>>,
    val fetchers: List<Pair<Fetcher<out Any>, Class<out Any>>>,
    val decoders: List<Decoder>
) {

    /**
     * An empty registry, equal in content to Builder().build().
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    internal fun newBuilder() = Builder(this)

    /**
     * A builder to create customized [ComponentRegistry] instances.
     */
    class Builder {

        private val interceptors: MutableList<Interceptor>
        private val mappers: MutableList<Pair<Transformer<out Any, *>, Class<out Any>>>
        private val fetchers: MutableList<Pair<Fetcher<out Any>, Class<out Any>>>
        private val decoders: MutableList<Decoder>

        internal constructor() {
            interceptors = mutableListOf()
            mappers = mutableListOf()
            fetchers = mutableListOf()
            decoders = mutableListOf()
        }

        // Copies each list, so edits through this Builder never reach the source registry.
        internal constructor(registry: ComponentRegistry) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            fetchers = registry.fetchers.toMutableList()
            decoders = registry.decoders.toMutableList()
        }

        fun addDecoder(decoder: Decoder): Builder = apply {
            this.decoders += decoder
        }

        /**
         * Register a [mapper] for values of [type].
         */
        fun <T : Any> addMapper(mapper: Transformer<T, *>, type: Class<T>) = apply {
            // Duplicates aren't filtered; adding the same mapper twice stores two pairs in order.
            mappers += mapper to type
        }

        /**
         * Register a [fetcher] for values of [type].
         */
        fun <T : Any> addFetcher(fetcher: Fetcher<T>, type: Class<T>) = apply {
            fetchers += fetcher to type
        }

        /**
         * Create a new [ComponentRegistry] instance.
         */
        fun build(): ComponentRegistry {
            // toList copies again, so reusing this Builder afterwards leaves the built registry
            // unchanged.
            return ComponentRegistry(
                interceptors = interceptors.toList(),
                mappers = mappers.toList(),
                fetchers = fetchers.toList(),
                decoders = decoders.toList()
            )
        }
    }
}
