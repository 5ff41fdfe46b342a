package unnamed

/**
 * A request's keys and values, sent as the JSON body; null values are left out of the JSON.
 */
class RequestParams : HashMap<String, Any?>() {

    companion object {
        fun create() = RequestParams()

        fun of(vararg pairs: Pair<String, Any?>) = RequestParams().apply { putAll(pairs) }
    }
}
