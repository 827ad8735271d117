package com.jalsadex.pex.payment.core.data

/**
 * Marker class for repositories
 */
interface Repository
