package unnamed

/**
 * An Int read from the system property [propertyName], [defaultValue] when it is not set; a value
 * that is no number or lies outside [minValue]..[maxValue] throws IllegalStateException.
 */
internal fun systemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
    val value = System.getProperty(propertyName) ?: return defaultValue
    val parsed = value.toIntOrNull() ?: error("System property '$propertyName' has unrecognized value '$value'")
    if (parsed !in minValue..maxValue) {
        error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
    }
    return parsed
}
