package com.brisavik.transfer.fragments
