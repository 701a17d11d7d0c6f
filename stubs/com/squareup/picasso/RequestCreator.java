// Stand-in for Picasso's request builder: the image one view is to show.
package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

public class RequestCreator {
    private final Picasso picasso;
    private final Uri uri;

    RequestCreator(Picasso picasso, Uri uri) {
        this.picasso = picasso;
        this.uri = uri;
    }

    public void into(ImageView view) {
        picasso.into(uri, view);
    }
}
