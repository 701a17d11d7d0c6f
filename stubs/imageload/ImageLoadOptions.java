// Stand-in for the image library's request options (renamed copy, package imageload): the options a load starts from.
package imageload;

public final class ImageLoadOptions {
    public boolean centerCrop;

    /** The default options: fit the view by cropping its center. */
    public static ImageLoadOptions defaultOptions() {
        ImageLoadOptions options = new ImageLoadOptions();
        options.centerCrop = true;
        return options;
    }
}
