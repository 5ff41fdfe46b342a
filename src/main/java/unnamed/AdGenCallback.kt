package unnamed

/**
 * Receives the ad generation answer (null when there is none).
 */
interface AdGenCallback<T> {
    fun onResult(adBo: T?)
}
