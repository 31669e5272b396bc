// Stand-in for the maker's content factory: an event handler class that the factory creates and registers.
package su.ixneren.content.factory.api.register;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import su.ixneren.content.factory.modules.register.objects.EnumBus;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterEvent {
    EnumBus value();
}
