/*
 * Click handler whose integer type picks the action. Types 0 and 1 pass the cast payload to helper
 * methods, and any other type treats the payload as a SettingsFragment and opens AppConfig.WEB_URL
 * in an external viewer.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.applovin.impl.a.a.a_2;
import com.google.android.exoplayer2.ui.OooO0OO_2;

import app.ui.fragments.SettingsFragment;

import app.config.AppConfig;

public final class ClickListener implements View.OnClickListener {
  public final int type;
  public final Object payload;

  public ClickListener(Object obj, int i) {
    this.type = i;
    this.payload = obj;
  }

  @Override
  public final void onClick(View view) {
    int i = this.type;
    Object obj = this.payload;
    switch (i) {
      case 0:
        a_2.OooO0OO((a_2) obj, view);
        return;
      case 1:
        OooO0OO_2.OooO00o((OooO0OO_2) obj);
        return;
      default:
        SettingsFragment fragment = (SettingsFragment) obj;
        int i2 = SettingsFragment.DEFAULT_VALUE;
        fragment.getClass();
        // Open the configured link in an external viewer
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does no validation, so the string reaches the viewer as written.
        intent.setData(Uri.parse(AppConfig.WEB_URL));
        fragment.startActivity(intent);
    }
  }
}
