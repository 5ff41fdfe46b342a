/*
 * Lists three exactness modes with no data or behavior: exact, inexact and automatic.
 */
package unnamed

enum class Exactness {
    EXACT,

    INEXACT,

    AUTOMATIC
}
