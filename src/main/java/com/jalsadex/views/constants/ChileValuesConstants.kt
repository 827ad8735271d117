/*
 * Declares an empty class with no members.
 */
package com.jalsadex.views.constants

class ChileValuesConstants
