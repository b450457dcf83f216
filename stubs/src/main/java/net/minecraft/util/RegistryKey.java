// Stand-in for Minecraft's RegistryKey: one object for each registry and name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
	private final String name;

	private RegistryKey(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> get(String name) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(name, RegistryKey::new);
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return get("minecraft:root / " + location);
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
		return get(registry.name.substring(registry.name.indexOf(" / ") + 3) + " / " + location);
	}
}
