// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F extends K1, Mu extends K1> {
	<T, R> App<F, R> map(Function<? super T, ? extends R> function, App<F, T> ts);
}
