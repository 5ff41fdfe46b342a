package unnamed

/**
 * The data a BaseCallAdapter hands on; no member of it is called.
 */
open class DataBean
