// Stand-in for the event bus's subscriber mark (renamed copy, package o0OoOOOO): marks a method that receives posted events.
package o0OoOOOO;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface g {
}
