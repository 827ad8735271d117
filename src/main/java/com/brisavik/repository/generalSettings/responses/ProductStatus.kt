package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

/** The card state labels of the general settings entry; no screen reads them yet. */
@Keep
class ProductStatus
