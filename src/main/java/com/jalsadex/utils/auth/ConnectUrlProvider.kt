/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.jalsadex.utils.auth

class ConnectUrlProvider
