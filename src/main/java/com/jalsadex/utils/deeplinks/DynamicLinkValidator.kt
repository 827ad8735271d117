package com.jalsadex.utils.deeplinks

interface DynamicLinkValidator
