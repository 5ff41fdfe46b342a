package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatchers UserInfoSp switches between: storage work on io, results on main. */
object AppDispatchers {
    val io = Dispatchers.IO
    val main = Dispatchers.Main
}
