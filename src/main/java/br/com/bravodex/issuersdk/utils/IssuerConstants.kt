package br.com.bravodex.issuersdk.utils

object IssuerConstants
