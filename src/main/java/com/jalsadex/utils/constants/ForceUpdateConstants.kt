/*
 * Declares an empty class with no members, constants or behavior.
 */
package com.jalsadex.utils.constants

class ForceUpdateConstants
