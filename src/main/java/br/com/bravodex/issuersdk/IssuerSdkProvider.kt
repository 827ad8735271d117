/*
 * Declares an internal singleton object with no members, annotated with a bare SuppressLint.
 */
package br.com.bravodex.issuersdk

import android.annotation.SuppressLint

@SuppressLint
internal object IssuerSdkProvider
