package com.brisavik.uiComponents.interfaces

/**
 * A marker interface that declares no members.
 */
interface ProvideViewInterface
