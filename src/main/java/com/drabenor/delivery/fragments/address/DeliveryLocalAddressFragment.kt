package com.drabenor.delivery.fragments.address
