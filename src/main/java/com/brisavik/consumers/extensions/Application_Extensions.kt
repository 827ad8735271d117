package com.brisavik.consumers.extensions
