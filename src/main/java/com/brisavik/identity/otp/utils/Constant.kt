package com.brisavik.identity.otp.utils

/**
 * Empty class with no members or companion object, so it holds no constants.
 */
class Constant
