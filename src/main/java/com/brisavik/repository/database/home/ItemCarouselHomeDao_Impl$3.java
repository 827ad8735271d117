/*
 * A Callable with an Object result that also overrides finalize, the hook the garbage collector
 * may run before reclaiming it.
 */
package com.brisavik.repository.database.home;

import java.util.concurrent.Callable;

class ItemCarouselHomeDao_Impl$3 implements Callable<Object> {
  @Override
  public final Object call() {
    throw null;
  }

  @Override
  public final void finalize() {
    throw null;
  }
}
