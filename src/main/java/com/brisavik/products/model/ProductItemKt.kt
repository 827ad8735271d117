package com.brisavik.products.model
