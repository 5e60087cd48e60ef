// Plain stand-in for DataFixerUpper's RecordCodecBuilder: one decoded field handed to a constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    /**
     * The codec that decodes the field and builds the record from it.
     */
    public MapCodec<O> apply(Instance<O> instance, Function<F, ? extends O> constructor) {
        // One field only; DataFixerUpper's builder groups several.
        return json -> constructor.apply(field.decode(json));
    }

    /**
     * Marks the record type that a builder is for.
     */
    public static final class Instance<O> {
    }
}
