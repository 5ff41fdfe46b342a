/*
 * Reflection-style callable description built on aliased kotlin.reflect types, exposing flags,
 * name, parameters, return type and visibility, plus call with positional arguments and callBy
 * with an Any-keyed map.
 */
package unnamed

import kotlin.reflect.KAnnotatedElement as ReflectBase
import kotlin.reflect.KType as ReflectType
import kotlin.reflect.KVisibility as ReflectVisibility

interface ReflectFunction<out R> : ReflectBase {
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
    val name: String
    val parameters: List<Any>
    val returnType: ReflectType
    val typeParameters: List<Any>
    val visibility: ReflectVisibility?
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any, Any?>): R
}
