package com.brisavik.transactions.extensions
