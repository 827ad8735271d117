/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.brisavik.uiComponents.modals.jalsadex

class GenericConfirmationDialogFactory (){}
