package unnamed

import okhttp3.Route

import java.util.LinkedHashSet

/**
 * Every method locks on this instance; the set stores each route once, so repeated failures add
 * nothing.
 */
internal class RouteDenylist {
    @JvmField
    val failedRoutes: MutableSet<Route> = LinkedHashSet()

    @Synchronized
    fun remove(route: Route) {
        failedRoutes.remove(route)
    }

    /** Records a route failure.  */
    @Synchronized
    fun failed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    /** Returns true if the route has failed recently and should be avoided.  */
    @Synchronized
    fun shouldPostpone(route: Route): Boolean {
        return route in failedRoutes
    }
}
