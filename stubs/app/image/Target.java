// Stand-in for the image-loading library's target copy (package app.image): only its type is used, as a request's strong target.
package app.image;

public interface Target {
}
