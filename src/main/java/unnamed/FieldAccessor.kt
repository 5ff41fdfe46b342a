package unnamed

/**
 * Writes a field of an object by reflection, looking in its class and superclasses.
 */
class FieldAccessor private constructor(private val target: Any) {

    fun set(name: String, value: Any?) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = try { type.getDeclaredField(name) } catch (e: NoSuchFieldException) { null }
            if (field != null) {
                field.isAccessible = true
                field.set(target, value)
                return
            }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    companion object {
        fun of(target: Any): FieldAccessor = FieldAccessor(target)
    }
}
