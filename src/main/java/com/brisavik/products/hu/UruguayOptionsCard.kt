/*
 * Marker subtype of OptionsCard; ColombiaOptionsImpl implements it without adding members.
 */
package com.brisavik.products.hu

interface UruguayOptionsCard : OptionsCard
