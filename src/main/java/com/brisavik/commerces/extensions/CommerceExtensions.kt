package com.brisavik.commerces.extensions
