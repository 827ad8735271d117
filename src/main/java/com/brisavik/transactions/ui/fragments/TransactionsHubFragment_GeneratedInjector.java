/*
 * Entry point on the fragment component for injecting a TransactionsHubFragment;
 * Hilt_TransactionsHubFragment casts its component to this type and calls it once, on first
 * attach.
 */
package com.brisavik.transactions.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TransactionsHubFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransactionsHubFragment_GeneratedInjector {
    void injectTransactionsHubFragment(TransactionsHubFragment transactionsHubFragment);
}
