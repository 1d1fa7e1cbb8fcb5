// Stand-in for NeoForge (not the loader): marks a class whose static @SubscribeEvent methods the loader registers,
// each on the mod bus when its event is a mod-bus event and on the game bus otherwise.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
	String modid() default "";

	Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
