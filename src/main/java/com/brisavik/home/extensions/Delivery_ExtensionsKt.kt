package com.brisavik.home.extensions
