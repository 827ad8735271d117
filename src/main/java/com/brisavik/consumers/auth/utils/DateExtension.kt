package com.brisavik.consumers.auth.utils
