/*
 * Activity that turns the launching extras into a live-stream MediaInfo with a title and an
 * optional poster. It publishes the cast context, the route button and the row holder through
 * CastPopupMenu's static fields. A tap on Play opens the queue menu for that MediaInfo.
 */
package com.peltano.xxxapp.cast;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;
import com.smithtommy.tvdemocode.R;

import cast.CastPopupMenu;

/**
 * Cast screen opened from the players' cast button. It builds the cast media from the extras the
 * players send (mediaUrl, mediaTitle, mediaContentType, imgUrl); the route button connects to a
 * device and Play opens the queue menu for the stream.
 */
public class CastActivity extends AppCompatActivity {
    public MediaInfo mediaInfo;
    /**
     * Also stored in CastPopupMenu.activityHolder, so the menu reaches these views through that
     * static field.
     */
    public CastActivityHolder holder;

    /** The views of the stream's row: its title and the button that opens the queue menu. */
    public static final class CastActivityHolder {
        public final TextView title;
        public final Button play;

        public CastActivityHolder(TextView title, Button play) {
            this.title = title;
            this.play = play;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast);
        String url = getIntent().getStringExtra("mediaUrl");
        String title = getIntent().getStringExtra("mediaTitle");
        String imageUrl = getIntent().getStringExtra("imgUrl");
        // Movie-type metadata carries the title and, when one is given, a single poster image.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        // An absent or empty imgUrl leaves the metadata without an image.
        if (!TextUtils.isEmpty(imageUrl)) {
            metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        }
        // The stream URL is the content id, and the stream type is live whatever the extras say.
        mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(getIntent().getStringExtra("mediaContentType"))
                .setMetadata(metadata)
                .build();

        // The static fields are set before the Play listener is attached, so they are in place
        // before any Play tap on this screen.
        CastPopupMenu.castContext = CastContext.getSharedInstance(this);
        CastPopupMenu.mediaRouteButton = findViewById(R.id.media_route_button);
        holder = new CastActivityHolder(findViewById(R.id.cast_title), findViewById(R.id.cast_play));
        CastPopupMenu.activityHolder = holder;
        holder.title.setText(title);
        // The lambda reads the mediaInfo field built above.
        holder.play.setOnClickListener(v -> CastPopupMenu.showPopup(this, v, mediaInfo));
    }
}
