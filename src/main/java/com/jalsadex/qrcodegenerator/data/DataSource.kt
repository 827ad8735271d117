package com.jalsadex.qrcodegenerator.data

/**
 * Marker class for DataSource
 */
interface DataSource
