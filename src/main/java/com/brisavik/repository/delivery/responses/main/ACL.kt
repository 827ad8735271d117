/*
 * Declares an empty class with no fields or methods.
 */
package com.brisavik.repository.delivery.responses.main

class ACL
