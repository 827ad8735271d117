package com.drabenor.delivery.fragments.main
