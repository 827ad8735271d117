package br.com.bravodex.issuergp.providers

import android.content.Context

/**
 * Wrapper for the Context (Application or Activity) used in IssuerGp SDK
 */
data class IssuerGpInstance(
	val context: Context
)
