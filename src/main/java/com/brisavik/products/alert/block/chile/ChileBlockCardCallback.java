/*
 * Kotlin no-argument callback that makes a ChileBlockCardDialogFragment refresh its submit state
 * when invoked.
 */
package com.brisavik.products.alert.block.chile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChileBlockCardCallback implements Function0 {
   /**
    * Selects a branch in invoke; every branch, including the default, makes the same call, so any
    * value gives the same result.
    */
   public final int index;
   public final ChileBlockCardDialogFragment fragment;

   public ChileBlockCardCallback(ChileBlockCardDialogFragment chileBlockCardDialogFragment, int index) {
      this.index = index;
      this.fragment = chileBlockCardDialogFragment;
   }

   @Override
   public final Object invoke() {
      // Unit.INSTANCE is returned as the Kotlin Unit result that Function0 callers expect.
      Unit unit = Unit.INSTANCE;
      int idx = index;
      ChileBlockCardDialogFragment fragment = this.fragment;
      switch (idx) {
         case 0:
            fragment.refreshSubmitState();
            return unit;
         case 1:
            fragment.refreshSubmitState();
            return unit;
         case 2:
            fragment.refreshSubmitState();
            return unit;
         default:
            fragment.refreshSubmitState();
            return unit;
      }
   }
}
