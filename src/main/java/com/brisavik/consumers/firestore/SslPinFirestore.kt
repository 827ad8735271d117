package com.brisavik.consumers.firestore

/**
 * Has no members, so it carries no state or behavior.
 */
class SslPinFirestore
