/*
 * Creates a Module with false, applies the declaration lambda to it, then returns it.
 */
@file:JvmName("ModuleDSLKt")

package com.bravirex.sdk_components.koin.dsl

import com.bravirex.sdk_components.koin.core.module.Module

/**
 * Module DSL keyword.
 */
fun module(moduleDeclaration: Module.() -> Unit): Module {
    val module = Module(false)
    moduleDeclaration(module)
    return module
}
