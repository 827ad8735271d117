package com.drabenor.qrpayment.extensions
