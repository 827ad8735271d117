/*
 * Declares the class Base64UseCase, which has no members or behavior.
 */
package br.com.bravodex.issuersdk.usecases

class Base64UseCase
