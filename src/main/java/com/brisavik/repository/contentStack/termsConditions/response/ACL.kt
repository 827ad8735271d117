/*
 * Empty type for an entry's ACL field; it declares no properties at all.
 */
package com.brisavik.repository.contentStack.termsConditions.response

import androidx.annotation.Keep

@Keep
class ACL
