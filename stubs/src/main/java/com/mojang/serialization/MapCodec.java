// Plain stand-in for DataFixerUpper's MapCodec: here it only decodes a value from a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

/**
 * Throws on bad input, unlike DataFixerUpper, whose decode returns a DataResult.
 */
public interface MapCodec<A> {

    /**
     * Decodes a value from the fields of the object; throws when a field is missing or wrong.
     */
    A decode(JsonObject json);
}
