package unnamed

/**
 * Boolean system properties: "true"/"false" as given, anything else the default.
 */
internal object SystemProp {
    fun getBoolean(propertyName: String, defaultValue: Boolean): Boolean =
        System.getProperty(propertyName)?.toBooleanStrictOrNull() ?: defaultValue
}
