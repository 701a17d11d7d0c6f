// Stand-in for a Retrofit annotation (renamed copy, package o0OoOo00): @Body, the parameter is the request body.
package o0OoOo00;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface o0000O0O_2 {
}
