package unnamed

/** HttpClient callers reach the same request entry as HttpHelper. */
internal typealias HttpClient = HttpHelper
