package unnamed

/** Skits removed from the chase list, by skioKey. */
class ChasingDeleteEvent(val skioKeys: List<String>)
