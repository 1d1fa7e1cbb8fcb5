// Stand-in for Mojang's DataFixerUpper (not served by any registry here): names of data types.
package com.mojang.datafixers;

public interface DSL {
	interface TypeReference {
		String typeName();
	}
}
