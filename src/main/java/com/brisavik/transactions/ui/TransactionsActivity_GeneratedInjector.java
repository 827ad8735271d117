/*
 * Entry point installed in the activity component. The base activity casts its generated component
 * to this type and calls the method below to inject the activity.
 */
package com.brisavik.transactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point through which Hilt injects {@code TransactionsActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = com.brisavik.transactions.ui.TransactionsActivity.class)
@GeneratedEntryPoint
public interface TransactionsActivity_GeneratedInjector {
  void injectTransactionsActivity(TransactionsActivity transactionsActivity);
}
