// Stand-in for Forge 47 (host).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	// Stand-in: settable, so a run can load the mod as a client.
	public static Dist dist = Dist.DEDICATED_SERVER;
}
