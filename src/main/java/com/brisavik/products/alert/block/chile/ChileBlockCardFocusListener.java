/*
 * Focus listener for ChileBlockCardDialogFragment that resets the form when a field gains focus
 * while pinErrorShown is set.
 */
package com.brisavik.products.alert.block.chile;

import android.view.View;

public final class ChileBlockCardFocusListener implements android.view.View.OnFocusChangeListener {
   /**
    * Picks a switch branch; all branches, default included, behave alike, so the value does not
    * change the outcome.
    */
   public final int index;
   public final ChileBlockCardDialogFragment fragment;

   public ChileBlockCardFocusListener(ChileBlockCardDialogFragment chileBlockCardDialogFragment, int index) {
      this.index = index;
      this.fragment = chileBlockCardDialogFragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int idx = this.index;
      ChileBlockCardDialogFragment fragment = this.fragment;
      switch (idx) {
         case 0:
            // Losing focus changes nothing on the fragment; only gaining focus can reset the form.
            if (!hasFocus) {
               ChileBlockCardDialogFragment.Companion companion = ChileBlockCardDialogFragment.Companion;
            } else if (fragment.pinErrorShown) {
               // Runs only when the field gains focus while pinErrorShown is true. For example, a
               // field refocused while pinErrorShown is true resets the form, while focus with the
               // flag false leaves the form as it is.
               fragment.resetForm();
            }
            break;
         case 1:
            if (!hasFocus) {
               ChileBlockCardDialogFragment.Companion companion2 = ChileBlockCardDialogFragment.Companion;
            } else if (fragment.pinErrorShown) {
               fragment.resetForm();
            }
            break;
         case 2:
            if (!hasFocus) {
               ChileBlockCardDialogFragment.Companion companion3 = ChileBlockCardDialogFragment.Companion;
            } else if (fragment.pinErrorShown) {
               fragment.resetForm();
            }
            break;
         default:
            if (!hasFocus) {
               ChileBlockCardDialogFragment.Companion companion4 = ChileBlockCardDialogFragment.Companion;
            } else if (fragment.pinErrorShown) {
               fragment.resetForm();
            }
      }
   }
}
