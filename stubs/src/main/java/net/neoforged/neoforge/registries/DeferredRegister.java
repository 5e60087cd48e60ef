// Plain stand-in for NeoForge's DeferredRegister: entries enter the registry when the register event is posted.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    /**
     * Queues an entry; the returned supplier reads the registry, so it fails before the event.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.put(id, supplier);
        return () -> (I) registry.getOptional(id)
                .orElseThrow(() -> new IllegalStateException("Registry object not present: " + id));
    }

    /**
     * Listens on the bus; the entries queued so far are registered when the event is posted.
     */
    public void register(IEventBus bus) {
        // This takes a snapshot, so entries queued after this call never register, while NeoForge
        // reads its entries when the event fires.
        List<Map.Entry<ResourceLocation, Supplier<? extends T>>> queued = new ArrayList<>(entries.entrySet());
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) {
                queued.forEach(entry -> registry.register(entry.getKey(), entry.getValue().get()));
            }
        });
    }
}
