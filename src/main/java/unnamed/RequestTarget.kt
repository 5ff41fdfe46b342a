/*
 * Pairs a request UUID with a Target, typed as a RequestListener.
 */
package unnamed

import java.util.UUID

class RequestTarget(val requestId: UUID, val target: Target<*>) : RequestListener
