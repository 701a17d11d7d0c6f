// Stand-in for a Retrofit annotation (renamed copy, package o0OoOo00): @Url, the parameter is the request URL, relative to the base URL.
package o0OoOo00;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface o00O00O_2 {
}
