package com.brisavik.repository.constants

/**
 * This class represents a set of constants related to time.
 */
class TimeConstants {
}
