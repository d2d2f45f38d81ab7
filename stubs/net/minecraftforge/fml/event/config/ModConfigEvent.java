// Stand-in for Forge 47 (host).
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent extends Event {
	// Stand-in: constructing it is the config load. No file is read, so every value takes its
	// default (a value set earlier stays when valid), then the loader posts this event.
	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			config.getSpec().load();
		}
	}
}
