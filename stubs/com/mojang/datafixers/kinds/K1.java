// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.datafixers.kinds;

public interface K1 {
}
