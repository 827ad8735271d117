package com.brisavik.repository.di
