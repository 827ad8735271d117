/*
 * Declares a class whose only member is an empty companion object.
 */
package com.jalsadex.views.constants

class Home {

    companion object

}
