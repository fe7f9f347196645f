// Stand-in for a relocated component registry's qualifier annotation marking the LiteExecutor.
package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LiteExecutor {
}
