/*
 * Empty type kept by @Keep; it holds no ACL data.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.model.response

import androidx.annotation.Keep

@Keep
class ACL
