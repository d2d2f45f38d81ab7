// Stand-in for Forge 47 (host).
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	/**
	 * Forge also has CLIENT and SERVER types.
	 */
	public enum Type { COMMON }

	private final Type type;
	private final ForgeConfigSpec spec;

	public ModConfig(Type type, ForgeConfigSpec spec) {
		this.type = type;
		this.spec = spec;
	}

	public Type getType() {
		return this.type;
	}

	public ForgeConfigSpec getSpec() {
		return this.spec;
	}
}
