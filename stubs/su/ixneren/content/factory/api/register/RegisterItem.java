// Stand-in for the maker's content factory: an item class that the factory creates with these arguments and registers.
package su.ixneren.content.factory.api.register;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterItem {
    String value();

    Class<?>[] constructorArgs() default {};

    Arg[] args() default {};
}
