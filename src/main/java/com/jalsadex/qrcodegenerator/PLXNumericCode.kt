package com.jalsadex.qrcodegenerator

/**
 * NUMERIC CODE
 */
class PLXNumericCode {

    /**
     * onSuccess receives Any, so each caller must cast the model to the type it expects.
     */
    interface OnRequestListener {
        /**
         * A clean way to handle successful responses
         */
        fun onSuccess(model: Any)

        /**
         * A clean way to handle errors
         * @param exception Exception
         */
        fun onError(exception: Exception)

        /**
         * Function in charge of managing the loader while executing the request
         */
        fun loading()
    }
}
