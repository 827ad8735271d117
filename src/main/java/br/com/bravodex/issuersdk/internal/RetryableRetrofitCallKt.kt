package br.com.bravodex.issuersdk.internal
