/*
 * Rebuilds a MediaMetadata from a Bundle by copying each known key into a MediaMetadata.Builder,
 * and also offers a kind-switched evaluate check. Text fields are copied straight across, so
 * absent keys leave null; numeric and boolean fields are set only when their key is present, so a
 * missing key stays null rather than 0 or false. Ratings arrive as nested bundles decoded by
 * Rating.CREATOR.
 */
package meldeLin;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.g.e.g;
import com.google.android.material.textfield.TextInputLayout;

import app.billing.BundleReader;
import app.billing.MediaMetadata;
import app.billing.Rating;

import decoding.PlayerHost;

public final class MetadataBundleReader implements g.a, BundleReader.NavArgsReaderCallback, PlayerHost.Callback, TextInputLayout.OooO_2 {
  /**
   * Selects evaluate's behavior: only 0 delegates, any other value makes evaluate return false.
   */
  public final int kind;

  public MetadataBundleReader(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean evaluate(int version, int id0, int id1, int id2, int id3) {
    // Kind 0 passes all five arguments to g.OooO00o and returns its answer.
    switch (this.kind) {
      case 0:
        return g.OooO00o(version, id0, id1, id2, id3);
      default:
        return false;
    }
  }

  @Override
  public final BundleReader fromBundle(Bundle bundle) {
    MediaMetadata.Builder builder = new MediaMetadata.Builder();

    // getCharSequence gives null for an absent key, so missing text fields stay unset.
    builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
    builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
    builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
    builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
    builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
    builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
    builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
    byte[] byteArray = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
    // Checked with containsKey because getInt returns 0 for a missing key, which could not be told
    // apart from a stored type 0.
    Integer num = bundle.containsKey(MediaMetadata.FIELD_ARTWORK_DATA_TYPE)
        ? Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_ARTWORK_DATA_TYPE)) : null;
    // The bytes are cloned so the builder does not share the array held by the bundle; a null
    // array stays null.
    if (byteArray != null) byteArray = (byte[]) byteArray.clone();
    builder.artworkData = byteArray;
    builder.artworkDataType = num;
    // A Parcelable of another class makes this cast throw ClassCastException.
    builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
    builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
    builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
    builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
    builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
    builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
    builder.label = bundle.getCharSequence(MediaMetadata.FIELD_LABEL);
    // The extras bundle is stored as returned, without the copy made for the artwork bytes.
    builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);

    // A present key holding a null bundle leaves userRating unset instead of failing inside
    // Rating.CREATOR.
    if (bundle.containsKey(MediaMetadata.FIELD_USER_RATING)) {
      Bundle metadata = bundle.getBundle(MediaMetadata.FIELD_USER_RATING);
      if (metadata != null) builder.userRating = (Rating) Rating.CREATOR.fromBundle(metadata);
    }
    if (bundle.containsKey(MediaMetadata.FIELD_OVERALL_RATING)) {
      Bundle obj = bundle.getBundle(MediaMetadata.FIELD_OVERALL_RATING);
      if (obj != null) builder.overallRating = (Rating) Rating.CREATOR.fromBundle(obj);
    }
    // Each numeric field follows the same presence check; a bundle holding only track number 3
    // gives trackNumber 3 and totalTrackCount null.
    if (bundle.containsKey(MediaMetadata.FIELD_TRACK_NUMBER))
      builder.trackNumber = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TRACK_NUMBER));
    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_TRACK_COUNT))
      builder.totalTrackCount = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TOTAL_TRACK_COUNT));
    if (bundle.containsKey(MediaMetadata.FIELD_FOLDER_TYPE))
      builder.folderType = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_FOLDER_TYPE));
    // Booleans are boxed so that an absent key stays null, distinct from an explicit false.
    if (bundle.containsKey(MediaMetadata.FIELD_IS_BROWSABLE))
      builder.isBrowsable = Boolean.valueOf(bundle.getBoolean(MediaMetadata.FIELD_IS_BROWSABLE));
    if (bundle.containsKey(MediaMetadata.FIELD_IS_PLAYABLE))
      builder.isPlayable = Boolean.valueOf(bundle.getBoolean(MediaMetadata.FIELD_IS_PLAYABLE));
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_YEAR))
      builder.recordingYear = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_YEAR));
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_MONTH))
      builder.recordingMonth = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_MONTH));
    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_DAY))
      builder.recordingDay = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_DAY));
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_YEAR))
      builder.releaseYear = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_YEAR));
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_MONTH))
      builder.releaseMonth = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_MONTH));
    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_DAY))
      builder.releaseDay = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_DAY));
    if (bundle.containsKey(MediaMetadata.FIELD_DISC_NUMBER))
      builder.discNumber = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_DISC_NUMBER));
    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_DISC_COUNT))
      builder.totalDiscCount = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TOTAL_DISC_COUNT));
    if (bundle.containsKey(MediaMetadata.FIELD_MEDIA_TYPE))
      builder.mediaType = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_MEDIA_TYPE));
    // Fields not found above stay as the builder holds them when MediaMetadata is constructed.
    return new MediaMetadata(builder);
  }
}
