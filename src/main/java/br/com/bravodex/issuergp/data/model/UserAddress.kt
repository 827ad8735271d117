/*
 * Holds a postal address plus contact name and phone number as read-only strings, and the private
 * constructor means instances come only from the nested Builder. Callers chain Builder setters and
 * then call build, which copies the builder's current values into a new UserAddress.
 */
package br.com.bravodex.issuergp.data.model

/**
 * All eight parameters are Strings, so the argument order in build must match this list exactly;
 * swapping two of them would still compile but would put values in the wrong fields.
 */
class UserAddress private constructor(private val address1Field: String,
                                      private val address2Field: String,
                                      private val countryCodeField: String,
                                      private val cityField: String,
                                      private val stateField: String,
                                      private val nameField: String,
                                      private val phoneNumberField: String,
                                      private val postalCodeField: String) {

    /**
     * The JvmName annotations pin the Java-visible getter names, so Java callers use
     * getAddress1(), getCity() and so on.
     */
    val address1: String
        @JvmName("getAddress1")
        get() {
            return address1Field
        }

    val address2: String
        @JvmName("getAddress2")
        get() {
            return address2Field
        }

    val city: String
        @JvmName("getCity")
        get() {
            return cityField
        }

    val countryCode: String
        @JvmName("getCountryCode")
        get() {
            return countryCodeField
        }

    val name: String
        @JvmName("getName")
        get() {
            return nameField
        }

    val phoneNumber: String
        @JvmName("getPhoneNumber")
        get() {
            return phoneNumberField
        }

    val postalCode: String
        @JvmName("getPostalCode")
        get() {
            return postalCodeField
        }

    val state: String
        @JvmName("getState")
        get() {
            return stateField
        }

    // Every field defaults to an empty string; each setter returns this for chaining.
    data class Builder(
        private var address1: String = "",
        private var address2: String = "",
        private var countryCode: String = "",
        private var city: String = "",
        private var state: String = "",
        private var name: String = "",
        private var phoneNumber: String = "",
        private var postalCode: String = ""
    ) {

        /**
         * Each setter overwrites the stored value, so calling the same setter twice keeps only the
         * last value.
         */
        fun address1(address1: String): Builder {
            this.address1 = address1
            return this
        }

        fun address2(address2: String): Builder {
            this.address2 = address2
            return this
        }

        fun countryCode(countryCode: String): Builder {
            this.countryCode = countryCode
            return this
        }

        fun city(city: String): Builder {
            this.city = city
            return this
        }

        fun state(state: String): Builder {
            this.state = state
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun phoneNumber(phoneNumber: String): Builder {
            this.phoneNumber = phoneNumber
            return this
        }

        fun postalCode(postalCode: String): Builder {
            this.postalCode = postalCode
            return this
        }

        /**
         * No field is checked, so unset fields stay empty strings. build can be called more than
         * once, and setter calls made after a build do not change addresses already built.
         */
        fun build(): UserAddress {
            return UserAddress(address1, address2, countryCode, city, state, name, phoneNumber, postalCode)
        }
    }
}
