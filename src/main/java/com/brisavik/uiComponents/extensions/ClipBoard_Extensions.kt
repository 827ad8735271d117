package com.brisavik.uiComponents.extensions
