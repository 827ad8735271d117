/*
 * Declares a class with no members or behavior of its own.
 */
package com.jalsadex.utils.formats

class ListOperationsHelper
