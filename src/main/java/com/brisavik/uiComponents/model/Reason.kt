package com.brisavik.uiComponents.model

/** A reason the user can pick in a dropdown: the id sent to the backend and the name shown. */
data class Reason(val id: String, val name: String)
