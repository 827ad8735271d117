/*
 * Declares a class with no members, state or behavior.
 */
package com.brisavik.qrprovider

class ProvideQrEnvUseCase {

}
