package com.brisavik.products.alert.block.chile

/** Why blocking a Chile card failed: the backend, or a PIN that did not validate. */
enum class ErrorType {
    SERVER_ERROR, PIN_ERROR
}
