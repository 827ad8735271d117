/*
 * Declares an empty class with no members, state or behavior.
 */
package com.design.system.illustrations

class PLXIllustrations
