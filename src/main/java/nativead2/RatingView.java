/*
 * Lets a custom rating view receive the ad's star rating as a Double.
 */
package nativead2;

public interface RatingView {
    void setRating(Double d);
}
