// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.datafixers;

import java.util.function.Function;

import com.mojang.datafixers.kinds.*;

public interface Products {
	final class P1<F extends K1, T1> {
		private final App<F, T1> t1;

		public P1(App<F, T1> t1) {
			this.t1 = t1;
		}

		public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) {
			return instance.map(function, this.t1);
		}
	}
}
