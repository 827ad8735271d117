/*
 * Handles home-screen clicks by a mode fixed at construction: mode 0 counts title taps in
 * HomeActivity.titleClickCount and starts Jalsadex authorization past a threshold, and every other
 * mode opens HelpZoneActivity.
 */
package com.brisavik.home;

import android.content.Intent;
import android.view.View;

import com.brisavik.consumers.auth.JalsadexConnectHelper;
import com.brisavik.consumers.helpzone.HelpZoneActivity;

public final class HomeClickListener implements View.OnClickListener {
   public final int mode;
   public final HomeActivity home;

   public HomeClickListener(HomeActivity home, int mode) {
      this.mode = mode;
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode){
         case 0:
            // After more than five taps on the title the Jalsadex connect flow is started
            if (this.home.titleClickCount > 5) {
               JalsadexConnectHelper.Companion.getInstance(this.home).performAuthorization(() -> kotlin.Unit.INSTANCE);
            }
            this.home.titleClickCount++;
            break;
         case 1:
            this.home.startActivity(new Intent(this.home, HelpZoneActivity.class));
            break;
         default:
            this.home.startActivity(new Intent(this.home, HelpZoneActivity.class));
            break;
      }
   }
}
