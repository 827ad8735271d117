/*
 * Marker type for Chile card options, adding nothing to the single getButtons contract of
 * OptionsCard.
 */
package com.brisavik.products.hu

interface ChileOptionsCard : OptionsCard
