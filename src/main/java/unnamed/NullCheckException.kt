/*
 * Open NullPointerException subtype that can carry a message and can be subclassed further.
 */
package unnamed

open class NullCheckException : NullPointerException {

    constructor() : super()

    constructor(message: String) : super(message)
}
