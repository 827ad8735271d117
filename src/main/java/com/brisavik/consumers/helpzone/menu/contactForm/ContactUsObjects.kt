/*
 * Declares ContactUsObjects, an empty class with no members or behaviour.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

class ContactUsObjects
