// Stand-in for Mojang's DataFixerUpper (not served by any registry here): how a data format is read and
// written, limited to what the stand-in data fixer needs.
package com.mojang.serialization;

import java.util.Optional;

public interface DynamicOps<T> {
	T createInt(int value);

	Optional<Number> getNumberValue(T input);

	Optional<T> get(T input, String key);

	T set(T input, String key, T value);

	T remove(T input, String key);
}
