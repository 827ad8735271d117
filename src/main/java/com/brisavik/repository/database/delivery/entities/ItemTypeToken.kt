/*
 * Captures List<AttributeExtra> as a runtime type so Gson can deserialize it.
 */
package com.brisavik.repository.database.delivery.entities

import com.google.gson.reflect.TypeToken
import com.brisavik.repository.delivery.responses.main.AttributeExtra

class ItemTypeToken: TypeToken<List<AttributeExtra>>()
