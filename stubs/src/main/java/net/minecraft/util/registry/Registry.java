// Stand-in for Minecraft's Registry: entries by name, in the order they came.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Registry<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public final String name;
	protected final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public Registry(String name) {
		this.name = name;
	}

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation location, T value) {
		registry.entries.put(location, value);
		return value;
	}

	public T func_82594_a(ResourceLocation location) {
		return entries.get(location);
	}

	/**
	 * This returns the live key set, which lets callers remove entries, unlike Minecraft's, whose
	 * key set can't be changed.
	 */
	public Set<ResourceLocation> func_148742_b() {
		return entries.keySet();
	}
}
