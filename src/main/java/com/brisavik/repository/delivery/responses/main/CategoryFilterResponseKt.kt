package com.brisavik.repository.delivery.responses.main
