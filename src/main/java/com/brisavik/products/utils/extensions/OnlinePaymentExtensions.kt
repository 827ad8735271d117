package com.brisavik.products.utils.extensions
