// Stand-in for a Retrofit annotation (renamed copy, package o0OoOo00): @POST with the URL given by the @o00O00O_2 parameter when value is empty.
package o0OoOo00;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o000O_2 {
    String value() default "";
}
