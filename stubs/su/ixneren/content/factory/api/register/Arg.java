// Stand-in for the maker's content factory: one constructor argument, written as text, of the given type.
package su.ixneren.content.factory.api.register;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Arg {
    String value();

    Class<?> type();
}
