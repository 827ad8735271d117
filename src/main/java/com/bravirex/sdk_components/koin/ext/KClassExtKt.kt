/*
 * Resolves JVM class names for KClass values and caches them per class in a shared concurrent map.
 */
@file:JvmName("KClassExtKt")

package com.bravirex.sdk_components.koin.ext

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Cache of JVM class names, keyed by KClass
@JvmField
val classNames: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    var name = classNames[this]
    // The check and the put are separate steps, so concurrent first calls may both compute the
    // same name.
    if (name == null) {
        name = this.java.name
        classNames[this] = name
    }
    return name
}
