package com.brisavik.countryregistration.chile.extensions
