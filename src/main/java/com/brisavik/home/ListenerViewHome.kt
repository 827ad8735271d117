/*
 * Declares an interface with no members.
 */
package com.brisavik.home

interface ListenerViewHome {
}
