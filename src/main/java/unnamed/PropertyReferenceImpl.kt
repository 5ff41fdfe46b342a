/*
 * Implements a single-receiver property reference over the Kotlin runtime's PropertyReference1,
 * passing owner, name, signature and flags straight to the base class.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassBackedContainer
import kotlin.jvm.internal.PropertyReference1 as PropertyReferenceBase
import kotlin.reflect.KClass as KotlinClass
import kotlin.reflect.KDeclarationContainer as DeclarationContainer

open class PropertyReferenceImpl : PropertyReferenceBase {

    /**
     * Reads jClass, so the owner must be class-based; flags are 0 for a KClass owner and 1
     * otherwise.
     */
    constructor(owner: DeclarationContainer, name: String, signature: String) : super(
        CallableReference.NO_RECEIVER,
        (owner as ClassBackedContainer).jClass,
        name,
        signature,
        if (owner is KotlinClass<*>) 0 else 1
    )

    override fun get(receiver: Any?): Any? {
        getter
        throw NullPointerException()
    }

    constructor(owner: Class<*>, name: String, signature: String, flags: Int) : super(
        CallableReference.NO_RECEIVER,
        owner,
        name,
        signature,
        flags
    )

    /**
     * Only this constructor binds a receiver; the other two pass NO_RECEIVER.
     */
    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(
        receiver,
        owner,
        name,
        signature,
        flags
    )
}
