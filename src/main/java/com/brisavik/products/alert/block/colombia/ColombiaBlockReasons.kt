/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.brisavik.products.alert.block.colombia

class ColombiaBlockReasons
