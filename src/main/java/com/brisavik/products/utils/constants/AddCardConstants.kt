/*
 * Declares an empty class with no members and no behaviour.
 */
package com.brisavik.products.utils.constants

class AddCardConstants {

}
