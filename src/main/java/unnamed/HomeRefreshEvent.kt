package unnamed

/** The home tab is asked to refresh. */
class HomeRefreshEvent
