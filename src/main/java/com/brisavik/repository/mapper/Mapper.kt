/*
 * Declares an empty generic marker interface from type F to type T.
 */
package com.brisavik.repository.mapper

open interface Mapper<F, T>
