// Stand-in for a Retrofit annotation (renamed copy, package o0OoOo00): @HeaderMap, the parameter's entries are request headers.
package o0OoOo00;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface o000O00O_2 {
}
