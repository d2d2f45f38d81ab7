// Stand-in for Forge 47 (host): only what this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
