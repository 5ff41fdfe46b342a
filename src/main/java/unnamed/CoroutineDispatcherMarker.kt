package unnamed

/**
 * Marker interface extending [CoroutineJob].
 */
public interface CoroutineDispatcherMarker: CoroutineJob {

}
